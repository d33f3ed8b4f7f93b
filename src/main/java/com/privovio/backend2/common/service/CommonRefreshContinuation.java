/*
 * Re-enters CommonServiceRepository.getMemberProfile on resume with itself as continuation,
 * reporting either suspension or a Result holding the finished value.
 */
package com.privovio.backend2.common.service;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

// Resumes the suspending CommonServiceRepository.getMemberProfile call.
public final class CommonRefreshContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CommonServiceRepository repository;

    public CommonRefreshContinuation(CommonServiceRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE flags label by its top bit; the remaining 31 bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        result = this.repository.getMemberProfile(null, this);
        // The suspension singleton is compared by identity and passed back unwrapped; any other
        // value is boxed in Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
