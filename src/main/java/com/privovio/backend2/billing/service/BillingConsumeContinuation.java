/*
 * Re-enters BillingServiceImpl.verifyInAppReceipt after storing the resumed value and flagging the
 * label, then returns the suspension marker as is or wraps a finished value in Result.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.verifyInAppReceipt call.
public final class BillingConsumeContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BillingServiceImpl service;

    public BillingConsumeContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null on this path; only this continuation is handed to
        // verifyInAppReceipt.
        result = this.service.verifyInAppReceipt(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
