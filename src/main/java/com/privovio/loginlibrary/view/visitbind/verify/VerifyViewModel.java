/*
 * Keeps the VerifyData it was built with and three lazily created live-data holders. Two of them
 * come from DefaultValues factories and one from a VerifyLiveDataFactory that is given this view
 * model.
 */
package com.privovio.loginlibrary.view.visitbind.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.TimestampLiveData;
import app.auth.VerifyData;

import com.privovio.loginlibrary.module.repository.ProfileRepository;

import defaults.DefaultValues;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class VerifyViewModel extends ViewModel {
    public final ProfileRepository repository;
    public final VerifyData verifyData;
    public final Lazy<TimestampLiveData> firstState$delegate;
    public final Lazy<TimestampLiveData> secondStateLazy;
    public final Lazy<MutableLiveData<VerifyData>> thirdStateLazy;

    public VerifyViewModel(ProfileRepository repository, VerifyData verifyData) {
        // A null verifyData is rejected before any field is set; repository has no such check.
        Intrinsics.checkNotNullParameter(verifyData, "verifyData");
        this.repository = repository;
        this.verifyData = verifyData;
        this.firstState$delegate = LazyKt.lazy(DefaultValues.FIRST_STATE);
        this.secondStateLazy = LazyKt.lazy(DefaultValues.SECOND_STATE);
        VerifyViewModel viewModel = this;
        // The factory gets this view model, and because the Lazy runs it only on first access, it
        // sees fields that are already assigned.
        this.thirdStateLazy = LazyKt.lazy(new VerifyLiveDataFactory(viewModel));
    }

    /**
     * Builds the first state on the first call, then returns that same instance.
     */
    public final TimestampLiveData getFirstState() {
        return (TimestampLiveData) firstState$delegate.getValue();
    }
}
