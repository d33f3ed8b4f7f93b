/*
 * Re-enters TokenRevocationService.verifyCode whenever it is resumed, with itself as continuation,
 * returning the suspension marker as is or the finished value in a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.verifyCode call.
public final class IdentityProviderQueryContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderQueryContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit; the lower 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        result = this.service.verifyCode(null, null, this);
        // The suspension singleton is checked by identity and never wrapped; other values go into
        // a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
