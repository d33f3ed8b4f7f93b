/*
 * Holds the resume state for GetClientInformationUseCase.getClientInformation. On resumption,
 * invokeSuspend records the delivered value, flags label, and calls getClientInformation again
 * with this object as the continuation.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.ContinuationBase;
import outcome.Result;

public final class ClientInfoUpdateContinuation extends ContinuationBase {
    final GetClientInformationUseCase getClientInformationUseCase;

    public ClientInfoUpdateContinuation(GetClientInformationUseCase getClientInformationUseCase, Continuation continuation) {
        super(continuation);
        this.getClientInformationUseCase = getClientInformationUseCase;
    }

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        Object $result = getClientInformationUseCase.getClientInformation(this);
        // Only a completed value is wrapped in Result; the suspension marker must reach the caller
        // unchanged so it keeps waiting instead of treating the marker as data.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return $result;

        return new Result($result);
    }

}
