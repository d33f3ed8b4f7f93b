/*
 * Continuation for BillingPurchaseRepository.checkSubscription. On resume it re-enters that method
 * with itself.
 */
package com.privovio.purchase.usecase;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class CheckSubscriptionContinuation extends SuspendLambdaBase {
    int label;
    Object result;
    final BillingPurchaseRepository this$0;

    public CheckSubscriptionContinuation(BillingPurchaseRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.checkSubscription(null, 0L, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller keeps waiting; any other
        // value is boxed in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
