/*
 * Base for the password-entry view models: subclasses supply the button label, restore their
 * inputs from a Bundle and submit the password pair, while this class holds the shared state
 * LiveData, created lazily on first getState call, and a default analytics request of null.
 */
package com.privovio.loginlibrary.view.password;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import defaults.DefaultValues;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.auth.TimestampLiveData;

import analytics.AnalyticsEvent;

public abstract class PasswordBaseViewModel extends ViewModel {
    public final Lazy stateLazy = LazyKt.lazy(DefaultValues.FIRST_STATE);

    public AnalyticsEvent createRequest() {
        return null;
    }

    public abstract int getButtonTextRes();

    public abstract void restoreState(Bundle bundle);

    public final TimestampLiveData getState() {
        return (TimestampLiveData) stateLazy.getValue();
    }

    public abstract void submitPassword(String password, String passwordCheck);
}
