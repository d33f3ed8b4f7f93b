/*
 * Re-enters AuthorizationRepository.hasAuth each time it is resumed, passing itself back as the
 * continuation and reporting either suspension or a Result-wrapped value.
 */
package com.privovio.backend2.authorization.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending AuthorizationRepository.hasAuth call.
public final class AuthorizationRefreshContinuation extends ContinuationImpl {
    Object result;
    int label;
    final AuthorizationRepository repository;

    public AuthorizationRefreshContinuation(AuthorizationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // hasAuth gets null for its one ordinary argument and this object as its continuation.
        result = this.repository.hasAuth(null, this);
        // Identity check against the COROUTINE_SUSPENDED singleton; that marker goes back
        // unwrapped, anything else becomes a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
