/*
 * Resumption frame for NormalMobileTokenService.fetchToken: each resume stores the incoming value,
 * re-enters fetchToken with this frame, and wraps a finished value in a Result.
 */
package com.privovio.loginlibrary.module.service.mobileservice.normal;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class ServiceCallContinuation extends ContinuationBase {
    final /* synthetic */ NormalMobileTokenService this$0;

    int label;
    Object result;
    Object savedState;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while keeping the step. For example, label 1 becomes
        // -2147483647, and clearing the bit gives back 1.
        this.label |= Integer.MIN_VALUE;
        Object fetchToken = this$0.fetchToken(this);
        // On a further suspension the marker goes back up unwrapped, so the resumer waits.
        if (fetchToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchToken;
        }
        return new Result(fetchToken);
    }

    public ServiceCallContinuation(NormalMobileTokenService normalMobileTokenService, Continuation continuation) {
        super(continuation);
        this.this$0 = normalMobileTokenService;
    }
}
