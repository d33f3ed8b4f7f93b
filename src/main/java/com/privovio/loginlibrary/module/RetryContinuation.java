/*
 * Acts as the resume point for LoginController.runFacebookLogin. Each resumption stores the
 * incoming value, sets the top bit of label, and calls the static runFacebookLogin with this$0 and
 * this continuation.
 */
package com.privovio.loginlibrary.module;

import coroutine.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LoginController this$0;

    public RetryContinuation(LoginController loginController, Continuation continuation) {
        super(continuation);
        this.this$0 = loginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginController.runFacebookLogin(this.this$0, this);
    }
}
