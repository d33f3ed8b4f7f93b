/*
 * Re-enters BillingServiceImpl.verifyInAppReceipts on resume: stores the resumed value, flags the
 * label, and returns suspension or a Result-wrapped outcome.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.verifyInAppReceipts call.
public final class BillingQueryContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BillingServiceImpl service;

    public BillingQueryContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit only; a label of 2 becomes -2147483646 and its low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both ordinary arguments and this object as the continuation.
        result = this.service.verifyInAppReceipts(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
