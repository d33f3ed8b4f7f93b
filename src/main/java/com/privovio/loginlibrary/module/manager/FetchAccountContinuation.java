/*
 * Holds resume state for ProfileStateManager.fetchAccount; each resume stores the result, marks
 * the label and calls fetchAccount with this object. This class writes only label and result, and
 * the three valueN fields are left for the owner.
 */
package com.privovio.loginlibrary.module.manager;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAccountContinuation extends ContinuationImpl {

    Object value0;

    Object value1;

    Object value2;

    int label;

    Object result;

    final ProfileStateManager owner;

    public FetchAccountContinuation(ProfileStateManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        Object value = owner.fetchAccount(this);
        // A suspension marker goes back unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
