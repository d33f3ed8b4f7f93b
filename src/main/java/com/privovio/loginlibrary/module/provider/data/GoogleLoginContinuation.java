/*
 * Holds resume state for LoginRepository.googleLogin: the resumed result and the step label. Each
 * resume re-enters googleLogin with a null argument and this object as continuation.
 */
package com.privovio.loginlibrary.module.provider.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleLoginContinuation extends ContinuationImpl {

    int label;

    Object result;

    final LoginRepository owner;

    public GoogleLoginContinuation(LoginRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        Object value = owner.googleLogin(null, this);
        // A suspension marker goes back unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
