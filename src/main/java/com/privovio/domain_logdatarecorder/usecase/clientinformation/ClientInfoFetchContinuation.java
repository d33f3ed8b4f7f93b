/*
 * Holds the resume state for SaveClientInformationUseCase.saveClientInformation. invokeSuspend
 * stores the resumed value, flags label, and calls saveClientInformation again with six nulls, 0
 * and this object as the continuation.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.ContinuationBase;
import outcome.Result;

public final class ClientInfoFetchContinuation extends ContinuationBase {
    final SaveClientInformationUseCase saveClientInformationUseCase;

    public ClientInfoFetchContinuation(SaveClientInformationUseCase saveClientInformationUseCase, Continuation continuation) {
        super(continuation);
        this.saveClientInformationUseCase = saveClientInformationUseCase;
    }

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        Object $result = saveClientInformationUseCase.saveClientInformation(null, null, null, null, null, null, 0, this);
        // The suspension marker goes back to the caller unwrapped so the coroutine stays
        // suspended; any other return is a completed value and gets wrapped in Result.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return $result;

        return new Result($result);
    }

}
