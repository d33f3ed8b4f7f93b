/*
 * Holds resume state for PlanStatusCache.fetchAndCache. Each resume calls fetchAndCache with null,
 * 0L and this object. The four valueN fields and savedSubjectId are never written here, so the
 * owner must fill them.
 */
package com.privovio.loginlibrary.module.manager;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAndCacheContinuation extends ContinuationImpl {

    Object value0;

    Object value1;

    Object value2;

    Object value3;

    int label;

    Object result;

    long savedSubjectId;

    final PlanStatusCache owner;

    public FetchAndCacheContinuation(PlanStatusCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        Object value = owner.fetchAndCache(null, 0L, this);
        // A suspension marker goes back unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
