/*
 * Continuation that resumes the email RequestVerifyCodeUseCase.execute: invokeSuspend saves the
 * incoming value, flags label, calls execute with this frame, and turns a finished outcome into a
 * Result.
 */
package com.privovio.loginlibrary.module.usecase.email.requestverifycode;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class EmailRequestVerifyCodeContinuation extends ContinuationBase {
    final /* synthetic */ RequestVerifyCodeUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag sits in the sign bit only, so step 2 becomes -2147483646 and the low bits still
        // hold the step.
        this.label |= Integer.MIN_VALUE;
        Object execute = this$0.execute(null, this);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }

    public EmailRequestVerifyCodeContinuation(RequestVerifyCodeUseCase requestVerifyCodeUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = requestVerifyCodeUseCase;
    }
}
