/*
 * Re-enters TokenRevocationService.loadAccount each time it is resumed, passing itself as
 * continuation, and returns the suspension marker unwrapped or the value inside a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.loadAccount call.
public final class IdentityProviderLoginContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderLoginContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label by setting its top bit; a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        result = this.service.loadAccount(null, this);
        // Matching COROUTINE_SUSPENDED by identity keeps the marker unwrapped; all other results
        // are boxed in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
