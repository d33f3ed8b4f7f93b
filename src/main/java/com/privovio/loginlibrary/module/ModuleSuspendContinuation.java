/*
 * Acts as the resume point for JwtExpiryChecker.runJwtCheckLoop. Each resumption stores the value,
 * sets the top bit of label, and re-enters the loop. A COROUTINE_SUSPENDED answer is passed
 * through as is; any other outcome is wrapped in a Result.
 */
package com.privovio.loginlibrary.module;

import coroutine.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Result;

public final class ModuleSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    final JwtExpiryChecker this$0;

    public ModuleSuspendContinuation(JwtExpiryChecker jwtExpiryChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = jwtExpiryChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.runJwtCheckLoop(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
