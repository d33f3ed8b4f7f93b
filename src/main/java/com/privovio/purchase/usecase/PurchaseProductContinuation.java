/*
 * Continuation for BillingPurchaseRepository.purchaseProduct. On resume it calls that method again
 * with itself.
 */
package com.privovio.purchase.usecase;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class PurchaseProductContinuation extends SuspendLambdaBase {
    int label;
    Object result;
    final BillingPurchaseRepository this$0;

    public PurchaseProductContinuation(BillingPurchaseRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        result = this.this$0.purchaseProduct(null, null, null, 0L, this);
        // COROUTINE_SUSPENDED goes back unwrapped, so the caller stays suspended; any other value
        // is wrapped in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
