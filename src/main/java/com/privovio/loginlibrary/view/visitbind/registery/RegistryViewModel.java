/*
 * Holds LoginPreferences, a ProfileRepository and two lazily built TimestampLiveData values, none
 * of which it uses itself.
 */
package com.privovio.loginlibrary.view.visitbind.registery;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.repository.ProfileRepository;
import com.privovio.loginlibrary.util.LoginPreferences;

import app.auth.TimestampLiveData;
import defaults.DefaultValues;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class RegistryViewModel extends ViewModel {
    public final LoginPreferences utils;
    public final ProfileRepository repository;
    public final Lazy<TimestampLiveData> itemsLazy;
    public final Lazy<TimestampLiveData> countLazy;

    public RegistryViewModel(LoginPreferences utils, ProfileRepository repository) {
        this.utils = utils;
        this.repository = repository;
        // The constructor calls neither factory; each runs on the first getValue of its Lazy,
        // through these public fields.
        itemsLazy = LazyKt.lazy(DefaultValues.ITEMS);
        countLazy = LazyKt.lazy(DefaultValues.COUNT_DOWN_TIME);
    }
}
