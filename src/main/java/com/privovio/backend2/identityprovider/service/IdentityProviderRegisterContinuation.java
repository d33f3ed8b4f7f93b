/*
 * Re-enters TokenRevocationService.refreshToken on resume after saving the resumed value and
 * flagging the label, then returns the suspension marker or a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.refreshToken call.
public final class IdentityProviderRegisterContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderRegisterContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a label of 2 becomes -2147483646 while its low bits still
        // read 2.
        this.label |= Integer.MIN_VALUE;
        // Passes null for all three ordinary arguments and this object as the continuation.
        result = this.service.refreshToken(null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
