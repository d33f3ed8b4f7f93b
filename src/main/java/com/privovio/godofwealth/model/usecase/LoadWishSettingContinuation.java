/*
 * Resumes WishUseCase.loadWishSetting after a suspension. invokeSuspend saves the incoming result,
 * flags the label and re-enters loadWishSetting with itself. It hands back the suspended marker as
 * is and wraps any other value in kotlin.Result.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWishSettingContinuation extends ContinuationImpl {
    int label;
    Object result;
    final WishUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adding only the top bit keeps the step bits, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        final Object loadWishSetting = this.useCase.loadWishSetting(this);
        if (loadWishSetting == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadWishSetting;
        }
        return new Result(loadWishSetting);
    }

    public LoadWishSettingContinuation(WishUseCase wishusecase, Continuation continuation) {
        super(continuation);
        this.useCase = wishusecase;
    }
}
