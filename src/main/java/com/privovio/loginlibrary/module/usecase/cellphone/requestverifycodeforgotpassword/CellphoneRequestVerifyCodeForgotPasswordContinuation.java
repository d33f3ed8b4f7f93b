package com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

/**
 * Re-enters RequestVerifyCodeForgotPasswordUseCase.invoke each time a suspended call resumes.
 */
public final class CellphoneRequestVerifyCodeForgotPasswordContinuation extends ContinuationBase {
    final /* synthetic */ RequestVerifyCodeForgotPasswordUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so invoke continues from this frame's stored label instead
        // of starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object execute = this$0.invoke(null, this);
        // Suspending again returns the marker unchanged; a completed value is wrapped in Result.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }

    public CellphoneRequestVerifyCodeForgotPasswordContinuation(RequestVerifyCodeForgotPasswordUseCase requestVerifyCodeForgotPasswordUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = requestVerifyCodeForgotPasswordUseCase;
    }
}
