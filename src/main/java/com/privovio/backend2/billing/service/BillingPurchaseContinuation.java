/*
 * Re-enters BillingServiceImpl.getAppAuthByCmoney on resume, passing itself as continuation; the
 * caller gets back either the suspension marker or the completed value inside a Result.
 */
package com.privovio.backend2.billing.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending BillingServiceImpl.getAppAuthByCmoney call.
public final class BillingPurchaseContinuation extends ContinuationImpl {
    Object result;
    int label;
    /**
     * Receiver fixed at construction; every resume calls back into this same BillingServiceImpl.
     */
    final BillingServiceImpl service;

    public BillingPurchaseContinuation(BillingServiceImpl service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.service.getAppAuthByCmoney(null, this);
        // The suspension marker must stay unwrapped so callers can compare it by identity; any
        // other value is boxed in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
