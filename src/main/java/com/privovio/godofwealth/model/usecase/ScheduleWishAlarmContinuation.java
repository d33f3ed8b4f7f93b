/*
 * Resumes WishUseCase.scheduleWishAlarm after a suspension. invokeSuspend saves the incoming
 * result, flags the label and calls scheduleWishAlarm with 0L and itself, returning its value as
 * given.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleWishAlarmContinuation extends ContinuationImpl {
    /**
     * The long slot starts at 0 and L$0 through L$4 at null; none is assigned in this class.
     */
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final WishUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the high bit turns a label of 3 into 0x80000003.
        this.label |= 0x80000000;
        return this.useCase.scheduleWishAlarm(0L, this);
    }

    public ScheduleWishAlarmContinuation(WishUseCase wishusecase, Continuation continuation) {
        super(continuation);
        this.useCase = wishusecase;
    }
}
