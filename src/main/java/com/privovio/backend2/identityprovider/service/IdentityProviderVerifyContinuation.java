/*
 * Re-enters TokenRevocationService.revokeToken whenever it is resumed, passing itself as
 * continuation, and returns either the suspension marker or a Result holding the value.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.revokeToken call.
public final class IdentityProviderVerifyContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderVerifyContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the other 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null on this path; only this continuation is passed to
        // revokeToken.
        result = this.service.revokeToken(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
