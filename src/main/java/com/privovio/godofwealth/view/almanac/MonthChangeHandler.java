/*
 * Turns each incoming string into an update of the almanac view model. apply gets the fragment's
 * view model and passes its viewModelScope, together with a new UpdateQueryLambda holding that
 * view model and the string, to c0_2.r. It then returns Unit.
 */
package com.privovio.godofwealth.view.almanac;

import androidx.lifecycle.ViewModelKt;

import com.haibin.calendarview.o_2;

import functional.Mapper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.c0_2;

public final class MonthChangeHandler implements Mapper, o_2 {
    public final int index;
    public final AlmanacFragment fragment;

    public MonthChangeHandler(AlmanacFragment almanacFragment, int i) {
        this.index = i;
        this.fragment = almanacFragment;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = AlmanacFragment.DEFAULT_VALUE;
        AlmanacFragment almanacFragment = this.fragment;
        Intrinsics.j(almanacFragment, "this$0");
        Intrinsics.j(str, "it");
        AlmanacViewModel viewModel = almanacFragment.getViewModel();
        // getClass is called only so a null view model fails here with NullPointerException.
        viewModel.getClass();
        c0_2.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateQueryLambda(viewModel, str, null), 3);
        return Unit.INSTANCE;
    }
}
