package com.privovio.loginlibrary.view.visitbind.base;

import androidx.lifecycle.ViewModel;

import defaults.DefaultValues;

import stdlib.Lazy2;

import delegates.LazyKt;

public final class VisitBindBaseViewModel extends ViewModel {
    /**
     * Only the delegate is stored; the value is obtained through it.
     */
    public final Lazy2 resources = LazyKt.lazy(DefaultValues.RESOURCES);
}
