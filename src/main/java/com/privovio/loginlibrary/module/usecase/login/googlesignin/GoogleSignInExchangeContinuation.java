/*
 * Re-enters GoogleSignInManager.launchSignInIntent on resume and returns its raw value, marker or
 * not, without wrapping.
 */
package com.privovio.loginlibrary.module.usecase.login.googlesignin;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;

import signin.SignInException;

public final class GoogleSignInExchangeContinuation extends ContinuationBase {
    final /* synthetic */ GoogleSignInManager this$0;

    Object savedState;
    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) throws SignInException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.launchSignInIntent(null, null, this);
    }

    public GoogleSignInExchangeContinuation(GoogleSignInManager googleSignInManager, Continuation continuation) {
        super(continuation);
        this.this$0 = googleSignInManager;
    }
}
