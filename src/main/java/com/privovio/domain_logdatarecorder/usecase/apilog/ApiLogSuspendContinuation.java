/*
 * Holds the resume state for InsertApiLogUseCase.insertApiLog. invokeSuspend records the resumed
 * value, flags label, and calls insertApiLog again with six null arguments and this object.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog;

import coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import outcome.Result;

public final class ApiLogSuspendContinuation extends ContinuationBase {
    final InsertApiLogUseCase insertApiLogUseCase;

    public ApiLogSuspendContinuation(InsertApiLogUseCase insertApiLogUseCase, Continuation continuation) {
        super(continuation);
        this.insertApiLogUseCase = insertApiLogUseCase;
    }

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        Object $result = insertApiLogUseCase.insertApiLog(null, null, null, null, null, null, this);
        // Wrapping the suspension marker would make it look like a finished value, so it is
        // returned unchanged; any other value becomes a Result.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return $result;

        return new Result($result);
    }

}
