/*
 * Resumes WidgetTutorialUseCase.fetchTutorial after a suspension. invokeSuspend stores the
 * incoming result, flags the label and re-enters fetchTutorial with null and itself. A suspended
 * marker is handed back unchanged, while a completed value is wrapped in kotlin.Result for the
 * caller.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTutorialContinuation extends ContinuationImpl {
    int label;
    Object result;
    final WidgetTutorialUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        final Object fetchTutorial = this.useCase.fetchTutorial(null, this);
        if (fetchTutorial == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchTutorial;
        }
        return new Result(fetchTutorial);
    }

    public FetchTutorialContinuation(WidgetTutorialUseCase widgettutorialusecase, Continuation continuation) {
        super(continuation);
        this.useCase = widgettutorialusecase;
    }
}
