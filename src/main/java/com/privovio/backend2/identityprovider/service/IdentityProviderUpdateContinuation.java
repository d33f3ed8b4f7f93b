/*
 * Re-enters TokenRevocationService.requestCode on resume: records the incoming value, flags the
 * label, and returns the suspension marker unwrapped or the finished value inside a Result.
 */
package com.privovio.backend2.identityprovider.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending TokenRevocationService.requestCode call.
public final class IdentityProviderUpdateContinuation extends ContinuationImpl {
    Object result;
    int label;
    final TokenRevocationService service;

    public IdentityProviderUpdateContinuation(TokenRevocationService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        result = this.service.requestCode(null, null, this);
        // COROUTINE_SUSPENDED is matched by identity and passed back as is; anything else is
        // wrapped in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
