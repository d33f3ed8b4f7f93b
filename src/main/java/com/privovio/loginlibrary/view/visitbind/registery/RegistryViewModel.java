package com.privovio.loginlibrary.view.visitbind.registery;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.repository.ProfileRepository;
import com.privovio.loginlibrary.util.LoginPreferences;

import defaults.DefaultValues;

import stdlib.Lazy2;

import delegates.LazyKt;

/**
 * Holds preferences, the repository and two delegates for the registry screen.
 */
public final class RegistryViewModel extends ViewModel {
    public final LoginPreferences utils;
    public final ProfileRepository repository;
    public final Lazy2 items$delegate;
    public final Lazy2 countDownTime$delegate;

    public RegistryViewModel(LoginPreferences utils, ProfileRepository repository) {
        this.utils = utils;
        this.repository = repository;
        // Both delegates are created here, but this class never reads their values.
        items$delegate = LazyKt.lazy(DefaultValues.ITEMS);
        countDownTime$delegate = LazyKt.lazy(DefaultValues.COUNT_DOWN_TIME);
    }
}
