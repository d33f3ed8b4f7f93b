/*
 * Re-enters CommonServiceRepository.addDeviceIdentification when resumed: saves the incoming
 * value, flags the label, calls back with itself as continuation, and returns suspension or a
 * Result.
 */
package com.privovio.backend2.common.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending CommonServiceRepository.addDeviceIdentification call.
public final class CommonCallContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CommonServiceRepository repository;

    public CommonCallContinuation(CommonServiceRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label; a label of 1 becomes -2147483647 with its low bits
        // kept.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null, with this object as the continuation.
        result = this.repository.addDeviceIdentification(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
