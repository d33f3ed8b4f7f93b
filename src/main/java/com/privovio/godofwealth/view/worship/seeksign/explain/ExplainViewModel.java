/*
 * Holds the explain screen's state: one LiveEvent for a hint and ten MutableLiveData pairs for
 * intro, content, title, summary and six sections. Building an instance stores
 * has_seek_sign_last_result_explain as true and then launches loadSignScore in viewModelScope,
 * once per instance.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.prefs2.SeekExplainStore;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.usecase.AppDependencies;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExplainViewModel extends DisposableViewModel {
    /**
     * Starts at 0, public and mutable; nothing in this class reads or changes it.
     */
    public int index;

    public final SeekExplainStore preferences;
    public final AppDependencies useCase;
    /**
     * hint is a LiveEvent, which hands each value to current observers once and does not replay it
     * to observers that attach later; the MutableLiveData pairs below keep their latest value for
     * late observers, such as a re-created activity.
     */
    public final LiveEvent mutableHint;
    public final LiveEvent hint;
    /**
     * As with hint, each mutable field and its public twin are the same object.
     */
    public final MutableLiveData mutableIntro;
    public final MutableLiveData intro;
    public final MutableLiveData mutableContent;
    public final MutableLiveData content;
    public final MutableLiveData mutableTitle1;
    public final MutableLiveData title1;
    public final MutableLiveData mutableSummary;
    public final MutableLiveData summary;
    public final MutableLiveData mutableSection1;
    public final MutableLiveData section1;
    public final MutableLiveData mutableSection2;
    public final MutableLiveData section2;
    public final MutableLiveData mutableSection3;
    public final MutableLiveData section3;
    public final MutableLiveData mutableSection4;
    public final MutableLiveData section4;
    public final MutableLiveData mutableSection5;
    public final MutableLiveData section5;
    public final MutableLiveData mutableSection6;
    public final MutableLiveData section6;

    public ExplainViewModel(
            final AppDependencies useCase,
            final SeekExplainStore preferences) {
        super();
        this.useCase = useCase;
        this.preferences = preferences;
        mutableHint = new LiveEvent();
        hint = mutableHint;
        mutableIntro = new MutableLiveData();
        intro = mutableIntro;
        mutableContent = new MutableLiveData();
        content = mutableContent;
        mutableTitle1 = new MutableLiveData();
        title1 = mutableTitle1;
        mutableSummary = new MutableLiveData();
        summary = mutableSummary;
        mutableSection1 = new MutableLiveData();
        section1 = mutableSection1;
        mutableSection2 = new MutableLiveData();
        section2 = mutableSection2;
        mutableSection3 = new MutableLiveData();
        section3 = mutableSection3;
        mutableSection4 = new MutableLiveData();
        section4 = mutableSection4;
        mutableSection5 = new MutableLiveData();
        section5 = mutableSection5;
        mutableSection6 = new MutableLiveData();
        section6 = mutableSection6;

        // The flag is set on every construction, before loading starts, so it stays true even if
        // loadSignScore later fails; apply writes it to storage asynchronously.
        SharedPreferences.Editor preferencesEditor = preferences.prefs.edit();
        preferencesEditor.putBoolean("has_seek_sign_last_result_explain", true);
        preferencesEditor.apply();

        // Launched last so every LiveData above exists before loadSignScore can post to it; the
        // job is cancelled when viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadSignScoreCoroutineKt.loadSignScore(this, cont));
    }
}
