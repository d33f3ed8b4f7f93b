/*
 * Continuation for the static ExpiredTimeUseCase.fetchExpiredTime, created with no completion and
 * no receiver.
 */
package com.privovio.purchase.usecase;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class PurchaseAccessContinuation extends SuspendLambdaBase {
    int label;
    Object result;

    protected PurchaseAccessContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static method directly, since there is no this$0 here.
        result = ExpiredTimeUseCase.fetchExpiredTime(null, null, 0L, this);
        // COROUTINE_SUSPENDED goes back unwrapped; any other value is wrapped in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
