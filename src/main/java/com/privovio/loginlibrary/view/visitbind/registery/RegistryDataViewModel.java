/*
 * Holds three TimestampLiveData values built by DefaultValues factories, next to a
 * ProfileRepository it never calls itself. The first two are created during construction and the
 * third only on demand.
 */
package com.privovio.loginlibrary.view.visitbind.registery;

import androidx.lifecycle.ViewModel;

import app.auth.TimestampLiveData;

import com.privovio.loginlibrary.module.repository.ProfileRepository;

import defaults.DefaultValues;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class RegistryDataViewModel extends ViewModel {
    public final ProfileRepository repository;
    public final Lazy<TimestampLiveData> firstDataLazy;
    public final TimestampLiveData firstData;
    public final Lazy<TimestampLiveData> secondDataLazy;
    public final TimestampLiveData secondData;
    public final Lazy<TimestampLiveData> thirdData$delegate;

    public RegistryDataViewModel(ProfileRepository repository) {
        this.repository = repository;
        firstDataLazy = LazyKt.lazy(DefaultValues.FIRST_DATA);
        // Forces the lazy at once, so the factory runs during construction and firstData is the
        // same object firstDataLazy returns.
        firstData = (TimestampLiveData) firstDataLazy.getValue();
        secondDataLazy = LazyKt.lazy(DefaultValues.SECOND_DATA);
        secondData = (TimestampLiveData) secondDataLazy.getValue();
        // Only this one stays deferred: getThirdData creates it on the first call and returns that
        // same instance afterwards.
        thirdData$delegate = LazyKt.lazy(DefaultValues.THIRD_DATA);
    }

    public final TimestampLiveData getThirdData() {
        return (TimestampLiveData) thirdData$delegate.getValue();
    }
}
