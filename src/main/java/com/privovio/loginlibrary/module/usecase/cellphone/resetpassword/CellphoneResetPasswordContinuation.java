/*
 * Carries ResetPasswordUseCase.execute across suspensions: each resume saves the value, marks
 * label with the sign bit, re-runs execute on this frame, and wraps any finished value in a
 * Result.
 */
package com.privovio.loginlibrary.module.usecase.cellphone.resetpassword;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class CellphoneResetPasswordContinuation extends ContinuationBase {
    final /* synthetic */ ResetPasswordUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object execute = this$0.execute(null, null, null, null, this);
        // Only the COROUTINE_SUSPENDED marker escapes unwrapped; every other return, null
        // included, goes into a new Result.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }

    public CellphoneResetPasswordContinuation(ResetPasswordUseCase resetPasswordUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = resetPasswordUseCase;
    }
}
