/*
 * Resumes ForumNotificationTipUseCase.getForumNotificationTip after a suspension. invokeSuspend
 * saves the incoming result, flags the label and calls getForumNotificationTip with null and
 * itself. It passes the suspended marker up unchanged so the caller suspends as well; any
 * completed value is boxed in kotlin.Result.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetForumNotificationTipContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ForumNotificationTipUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the step bits, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        final Object forumNotificationTip = this.useCase.getForumNotificationTip(null, this);
        if (forumNotificationTip == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return forumNotificationTip;
        }
        return new Result(forumNotificationTip);
    }

    public GetForumNotificationTipContinuation(ForumNotificationTipUseCase forumnotificationtipusecase, Continuation continuation) {
        super(continuation);
        this.useCase = forumnotificationtipusecase;
    }
}
