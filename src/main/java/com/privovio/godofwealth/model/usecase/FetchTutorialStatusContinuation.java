/*
 * Resumes WidgetTutorialUseCase.fetchTutorialStatus. invokeSuspend records the incoming result,
 * flags the label and calls fetchTutorialStatus with null and itself as continuation. The
 * suspended marker is returned as is so the caller suspends too; any finished value comes back
 * wrapped in kotlin.Result.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTutorialStatusContinuation extends ContinuationImpl {
    int label;
    Object result;
    final WidgetTutorialUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the high bit, so a label of 3 becomes 0x80000003 with its step bits kept.
        this.label |= 0x80000000;
        final Object fetchTutorialStatus = this.useCase.fetchTutorialStatus(null, this);
        if (fetchTutorialStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchTutorialStatus;
        }
        return new Result(fetchTutorialStatus);
    }

    public FetchTutorialStatusContinuation(WidgetTutorialUseCase widgettutorialusecase, Continuation continuation) {
        super(continuation);
        this.useCase = widgettutorialusecase;
    }
}
