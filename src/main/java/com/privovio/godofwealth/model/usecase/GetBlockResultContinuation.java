/*
 * Resumes DivinationBlockUseCase.getBlockResult after a suspension. invokeSuspend stores the
 * incoming result, flags the label and returns whatever getBlockResult gives back, the suspended
 * marker or a value, without a Result wrapper.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBlockResultContinuation extends ContinuationImpl {
    /**
     * L$0 starts as null; nothing in this class writes it.
     */
    Object L$0;
    int label;
    Object result;
    final DivinationBlockUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.useCase.getBlockResult(this);
    }

    public GetBlockResultContinuation(DivinationBlockUseCase divinationblockusecase, Continuation continuation) {
        super(continuation);
        this.useCase = divinationblockusecase;
    }
}
