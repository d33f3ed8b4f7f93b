/*
 * Re-enters CellphoneRepository.bind whenever it is resumed, passing itself as continuation, and
 * returns the suspension marker unwrapped or the finished value inside a Result.
 */
package com.privovio.backend2.cellphone.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

// Resumes the suspending CellphoneRepository.bind call.
public final class CellphoneBindContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CellphoneRepository repository;

    public CellphoneBindContinuation(CellphoneRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits; a label of 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        result = this.repository.bind(null, this);
        // Only the COROUTINE_SUSPENDED singleton skips wrapping, so callers can still detect it by
        // identity.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
