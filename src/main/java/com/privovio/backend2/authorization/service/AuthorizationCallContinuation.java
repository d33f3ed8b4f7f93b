/*
 * Re-enters AuthorizationRepository.getExpiredTime when resumed: it stores the incoming value,
 * flags the label and calls back with itself as continuation, returning the suspension marker
 * unwrapped or the finished value in a Result.
 */
package com.privovio.backend2.authorization.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending AuthorizationRepository.getExpiredTime call.
public final class AuthorizationCallContinuation extends ContinuationImpl {
    Object result;
    int label;
    final AuthorizationRepository repository;

    public AuthorizationCallContinuation(AuthorizationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a label of 1 becomes -2147483647 while the low 31 bits still
        // read 1.
        this.label |= Integer.MIN_VALUE;
        result = this.repository.getExpiredTime(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
