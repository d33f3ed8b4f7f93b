/*
 * Resumes GoogleSignInManager.signIn, storing the resumed value and flagging label. It then
 * returns the suspension marker as is or wraps the finished value in a Result.
 */
package com.privovio.loginlibrary.module.usecase.login.googlesignin;

import java.io.Serializable;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class GoogleSignInResultContinuation extends ContinuationBase {
    final /* synthetic */ GoogleSignInManager this$0;

    int label;
    Object result;
    Object savedState0;
    Object savedState1;
    Object savedState2;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast holds for the marker because CoroutineSingletons is an enum and every Java enum
        // is Serializable. A non-null result that is not Serializable would throw
        // ClassCastException here.
        Serializable signIn = (Serializable) this$0.signIn(null, this);
        if (signIn == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signIn;
        }
        return new Result(signIn);
    }

    public GoogleSignInResultContinuation(GoogleSignInManager googleSignInManager, Continuation continuation) {
            super(continuation);
            this.this$0 = googleSignInManager;
    }
}
