/*
 * Re-enters BillingServiceImpl.verifySubReceipts each time it is resumed, with itself as
 * continuation, and reports either suspension or the finished value in a Result.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.verifySubReceipts call.
public final class BillingRestoreContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BillingServiceImpl service;

    public BillingRestoreContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label by setting its top bit; the other 31 bits, and so their value, are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        result = this.service.verifySubReceipts(null, null, this);
        // COROUTINE_SUSPENDED is matched by identity and returned as is; anything else is wrapped
        // in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
