/*
 * Resumes LightUpUseCase.scheduleLightUp after a suspension. invokeSuspend saves the incoming
 * result, flags the label and calls scheduleLightUp with 0L and itself, returning its value as
 * given.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleLightUpContinuation extends ContinuationImpl {
    /**
     * J$0 starts at 0 and L$0 through L$4 at null; this class writes none of them.
     */
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final LightUpUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the step bits, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.useCase.scheduleLightUp(0L, this);
    }

    public ScheduleLightUpContinuation(LightUpUseCase lightupusecase, Continuation continuation) {
        super(continuation);
        this.useCase = lightupusecase;
    }
}
