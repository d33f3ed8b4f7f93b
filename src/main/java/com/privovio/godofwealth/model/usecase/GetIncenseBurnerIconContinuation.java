/*
 * Resumes IncenseStickUseCase.getIncenseBurnerIcon. invokeSuspend stores the incoming result,
 * flags the label and returns the method's own return value directly, either the suspended marker
 * or a result, with no kotlin.Result wrapper.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetIncenseBurnerIconContinuation extends ContinuationImpl {
    /**
     * J$0 starts at 0 and L$0 at null; this class never writes either.
     */
    long J$0;
    Object L$0;
    int label;
    Object result;
    final IncenseStickUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.useCase.getIncenseBurnerIcon(this);
    }

    public GetIncenseBurnerIconContinuation(IncenseStickUseCase incensestickusecase, Continuation continuation) {
        super(continuation);
        this.useCase = incensestickusecase;
    }
}
