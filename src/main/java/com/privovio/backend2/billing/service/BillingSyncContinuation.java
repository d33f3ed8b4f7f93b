/*
 * Re-enters BillingServiceImpl.verifySubReceipt on resume after saving the resumed value and
 * flagging the label, then returns the suspension marker or a Result.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.verifySubReceipt call.
public final class BillingSyncContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BillingServiceImpl service;

    public BillingSyncContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 turns into
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; this object is passed as the continuation.
        result = this.service.verifySubReceipt(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
