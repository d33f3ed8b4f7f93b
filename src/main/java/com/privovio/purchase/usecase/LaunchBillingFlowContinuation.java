/*
 * Continuation for the static BillingPurchaseRepository.launchBillingFlow. On resume it calls that
 * method again with itself.
 */
package com.privovio.purchase.usecase;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class LaunchBillingFlowContinuation extends SuspendLambdaBase {
    int label;
    Object result;
    final BillingPurchaseRepository this$0;

    public LaunchBillingFlowContinuation(BillingPurchaseRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The repository goes in as the third argument, not the first, and this continuation goes
        // last.
        result = BillingPurchaseRepository.launchBillingFlow(null, null, this.this$0, this);
        // COROUTINE_SUSPENDED goes back unwrapped; any other value is wrapped in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
