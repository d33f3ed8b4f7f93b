/*
 * Holds resume state for LoginSettingsManager.clearCachedData: the result handed back on resume
 * and the step label. Each resume re-enters clearCachedData with a null argument and this object
 * as its continuation.
 */
package com.privovio.loginlibrary.module.manager;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCachedDataContinuation extends ContinuationImpl {

    int label;

    Object result;

    final LoginSettingsManager owner;

    public ClearCachedDataContinuation(LoginSettingsManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        Object value = owner.clearCachedData(null, this);
        // A suspension marker goes back unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
