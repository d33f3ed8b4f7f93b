/*
 * Holds the suspended state of IncenseStickViewModel.performIncense between resumptions. On resume
 * it stores the result, marks the label, and calls performIncense again with itself, so that call
 * carries on from the saved label.
 */
package com.privovio.godofwealth.view.worship.incensestick;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IncenseStickContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final IncenseStickViewModel this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is resumed through this continuation.
        this.label |= 0x80000000;
        // The null and false arguments are ignored on re-entry, because the fields of this
        // continuation carry the real progress.
        return IncenseStickViewModel.performIncense(this.this$0, null, false, this);
    }

    public IncenseStickContinuation(IncenseStickViewModel incenseStickViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = incenseStickViewModel;
    }
}
