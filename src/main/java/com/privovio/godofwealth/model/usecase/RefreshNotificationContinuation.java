/*
 * Resumes IncenseStickUseCase.refreshNotification after a suspension. invokeSuspend stores the
 * incoming result, flags the label and returns the method's return value directly, the suspended
 * marker or a result, without a kotlin.Result wrapper.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshNotificationContinuation extends ContinuationImpl {
    /**
     * J$0 starts at 0 and L$0 at null; neither is written in this class.
     */
    long J$0;
    Object L$0;
    int label;
    Object result;
    final IncenseStickUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.useCase.refreshNotification(this);
    }

    public RefreshNotificationContinuation(IncenseStickUseCase incensestickusecase, Continuation continuation) {
        super(continuation);
        this.useCase = incensestickusecase;
    }
}
