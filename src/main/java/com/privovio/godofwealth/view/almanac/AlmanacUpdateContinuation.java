/*
 * Holds the suspended state of AlmanacViewModel.loadState. When resumed, it stores the incoming
 * value, sets the label flag and re-enters loadState with null, false and itself. Whatever
 * loadState returns, the suspension marker included, is passed through without a Result wrapper.
 */
package com.privovio.godofwealth.view.almanac;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlmanacUpdateContinuation extends ContinuationImpl {
    boolean savedFlag;
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final AlmanacViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        int i = Integer.MIN_VALUE | this.label;
        this.label = i;
        return AlmanacViewModel.loadState(this.viewModel, null, false, this);
    }

    public AlmanacUpdateContinuation(AlmanacViewModel almanacViewModel, Continuation completion) {
        super(completion);
        this.viewModel = almanacViewModel;
    }
}
