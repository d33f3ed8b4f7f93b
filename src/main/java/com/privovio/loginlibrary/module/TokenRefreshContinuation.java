/*
 * Acts as the resume point for LoginController.processLoginResult. Each resumption stores the
 * incoming value, sets the top bit of label, and calls processLoginResult again with two nulls and
 * this continuation.
 */
package com.privovio.loginlibrary.module;

import coroutine.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenRefreshContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LoginController this$0;

    public TokenRefreshContinuation(LoginController loginController, Continuation continuation) {
        super(continuation);
        this.this$0 = loginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processLoginResult(null, null, this);
    }
}
