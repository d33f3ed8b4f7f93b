/*
 * Holds one TimestampLiveData, built from DefaultValues.RESOURCES on the first getValue call and
 * reused after that.
 */
package com.privovio.loginlibrary.view.visitbind.base;

import androidx.lifecycle.ViewModel;

import app.auth.TimestampLiveData;
import defaults.DefaultValues;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class VisitBindBaseViewModel extends ViewModel {
    public final Lazy<TimestampLiveData> resources = LazyKt.lazy(DefaultValues.RESOURCES);
}
