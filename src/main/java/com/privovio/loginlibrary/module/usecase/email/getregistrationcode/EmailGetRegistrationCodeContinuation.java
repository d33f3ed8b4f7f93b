/*
 * Re-enters the email GetRegistrationCodeUseCase.execute whenever a suspended step resumes. The
 * resumed value is kept in result, and any non-suspended return is wrapped in a new Result.
 */
package com.privovio.loginlibrary.module.usecase.email.getregistrationcode;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class EmailGetRegistrationCodeContinuation extends ContinuationBase {
    final /* synthetic */ GetRegistrationCodeUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object execute = this$0.execute(null, null, this);
        // A repeated suspension returns the marker itself, so the resumer waits for the next
        // resume instead of receiving a wrapped marker.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new Result(execute);
    }

    public EmailGetRegistrationCodeContinuation(GetRegistrationCodeUseCase getRegistrationCodeUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getRegistrationCodeUseCase;
    }
}
