/*
 * Re-enters BillingServiceImpl.getAppAuth on resume with itself as continuation, after recording
 * the resumed value and flagging the label, then reports suspension or a Result.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.getAppAuth call.
public final class BillingCallContinuation extends ContinuationImpl {
    /**
     * Value this continuation was last resumed with; package-visible, so code in this package can
     * read it.
     */
    Object result;
    int label;
    final BillingServiceImpl service;

    public BillingCallContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest: a label of 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        result = this.service.getAppAuth(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
