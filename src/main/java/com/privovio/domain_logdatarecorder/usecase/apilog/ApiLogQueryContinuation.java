/*
 * Holds the resume state for FetchApiLogBatchUseCase.fetchApiLogBatch. On resumption,
 * invokeSuspend records the delivered value, flags label, and calls fetchApiLogBatch again with 0
 * and this object.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog;

import coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import outcome.Result;

public final class ApiLogQueryContinuation extends ContinuationBase {
    final FetchApiLogBatchUseCase fetchApiLogBatchUseCase;

    public ApiLogQueryContinuation(FetchApiLogBatchUseCase fetchApiLogBatchUseCase, Continuation continuation) {
        super(continuation);
        this.fetchApiLogBatchUseCase = fetchApiLogBatchUseCase;
    }

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        Object $result = fetchApiLogBatchUseCase.fetchApiLogBatch(0, this);
        // The suspension marker must go back unwrapped so the caller keeps waiting; any other
        // return is a finished value and gets wrapped in Result.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return $result;

        return new Result($result);
    }

}
