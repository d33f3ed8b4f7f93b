/*
 * Resumes GodRemoteUseCase.fetchNotice after a suspension. invokeSuspend stores the incoming
 * result, flags the label and re-enters fetchNotice with null and itself. It passes the suspended
 * marker up and wraps a completed value in kotlin.Result.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNoticeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GodRemoteUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001 and its step bits survive.
        this.label |= 0x80000000;
        final Object fetchNotice = this.useCase.fetchNotice(null, this);
        if (fetchNotice == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchNotice;
        }
        return new Result(fetchNotice);
    }

    public FetchNoticeContinuation(GodRemoteUseCase godremoteusecase, Continuation continuation) {
        super(continuation);
        this.useCase = godremoteusecase;
    }
}
