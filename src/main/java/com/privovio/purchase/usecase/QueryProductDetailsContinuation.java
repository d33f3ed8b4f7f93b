/*
 * Continuation that re-enters the static BillingPurchaseRepository.queryProductDetails with itself
 * when resumed.
 */
package com.privovio.purchase.usecase;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class QueryProductDetailsContinuation extends SuspendLambdaBase {
    int label;
    Object result;
    final BillingPurchaseRepository this$0;

    public QueryProductDetailsContinuation(BillingPurchaseRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The repository is the first argument, ahead of the null and this continuation.
        result = BillingPurchaseRepository.queryProductDetails(this.this$0, null, this);
        // COROUTINE_SUSPENDED goes back unwrapped, so the caller keeps waiting; any other value is
        // wrapped in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
