/*
 * Re-enters TokenRevocationService.getUserProfile on resume after recording the resumed value and
 * flagging the label, then returns the suspension marker or a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.getUserProfile call.
public final class IdentityProviderDeleteContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderDeleteContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit only, so a label of 2 reads -2147483646 afterwards with its low bits
        // still 2.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both ordinary arguments and this object as the continuation.
        result = this.service.getUserProfile(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
