/*
 * Holds the search screen's current SearchMode, starting at TOGGLE. mode and mutableMode are the
 * same LiveData, so observers of mode see every set.
 */
package com.privovio.godofwealth.view.almanac.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SearchModeViewModel extends ViewModel {

    public final MutableLiveData mutableMode;

    public final MutableLiveData mode;

    public SearchModeViewModel() {
        super();
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(SearchMode.TOGGLE);
        this.mutableMode = liveData;
        this.mode = mutableMode;
    }
}
