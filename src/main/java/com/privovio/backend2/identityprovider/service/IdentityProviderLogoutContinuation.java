/*
 * Re-enters TokenRevocationService.loadWithHeader on resume: stores the resumed value, flags the
 * label, calls back with itself as continuation, and reports suspension or a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.loadWithHeader call.
public final class IdentityProviderLogoutContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderLogoutContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null on this path; this object is the continuation.
        result = this.service.loadWithHeader(null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
