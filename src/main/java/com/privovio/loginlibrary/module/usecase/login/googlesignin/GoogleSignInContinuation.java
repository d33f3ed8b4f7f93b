/*
 * Resumes GoogleSignInManager.beginSignIn: each resume stores the value and sets the sign-bit flag
 * in label. It then returns whatever beginSignIn returns directly, the suspension marker included,
 * with no Result wrapping.
 */
package com.privovio.loginlibrary.module.usecase.login.googlesignin;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class GoogleSignInContinuation extends ContinuationBase {
    final /* synthetic */ GoogleSignInManager this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.beginSignIn(null, null, this);
    }

    public GoogleSignInContinuation(GoogleSignInManager googleSignInManager, Continuation continuation) {
        super(continuation);
        this.this$0 = googleSignInManager;
    }
}
