/*
 * Resumes ShareTextRepository.getShareTextByNumber after a suspension. invokeSuspend saves the
 * incoming result, flags the label and calls getShareTextByNumber with 0 and itself. A suspended
 * marker goes back unchanged so the caller also suspends; a finished value is wrapped in
 * kotlin.Result.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetShareTextByNumberContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ShareTextRepository useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit turns a label of 1 into 0x80000001.
        this.label |= 0x80000000;
        final Object shareTextByNumber = this.useCase.getShareTextByNumber(0, this);
        if (shareTextByNumber == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return shareTextByNumber;
        }
        return new Result(shareTextByNumber);
    }

    public GetShareTextByNumberContinuation(ShareTextRepository sharetextrepository, Continuation continuation) {
        super(continuation);
        this.useCase = sharetextrepository;
    }
}
