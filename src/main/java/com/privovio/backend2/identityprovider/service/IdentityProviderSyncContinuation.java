/*
 * Re-enters TokenRevocationService.updatePassword each time it is resumed, passing itself as
 * continuation, and reports either suspension or a Result-wrapped value.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.updatePassword call.
public final class IdentityProviderSyncContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderSyncContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label through its top bit; a label of 0 becomes -2147483648 and its lower bits
        // stay zero.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; this object is passed as the continuation.
        result = this.service.updatePassword(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
