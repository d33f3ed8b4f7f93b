/*
 * Continuation for FinishSignupUseCase.execute: each resume records the value it was given and
 * re-enters execute with itself. It then returns either the suspension marker or the finished
 * value wrapped in a Result.
 */
package com.privovio.loginlibrary.module.usecase.cellphone.finishsignup;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class CellphoneFinishSignupContinuation extends ContinuationBase {
    final /* synthetic */ FinishSignupUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the step number in the low bits, so label 2 reads
        // -2147483646 and masking restores 2.
        this.label |= Integer.MIN_VALUE;
        Object execute = this$0.execute(null, null, null, null, this);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }

    public CellphoneFinishSignupContinuation(FinishSignupUseCase finishSignupUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = finishSignupUseCase;
    }
}
