/*
 * Continuation for GodRemoteRepository.fetchDetail. On resume it records the value and the
 * resumption flag, then calls fetchDetail with a zero, a null and itself.
 */
package com.privovio.godofwealth.respository.god.remote;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

public final class FetchDetailContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ GodRemoteRepository this$0;

    public FetchDetailContinuation(GodRemoteRepository godRemoteRepository, Continuation completion) {
        super(completion);
        this.this$0 = godRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the saved step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        Object objFetchDetail = this.this$0.fetchDetail(0, null, this);
        // If fetchDetail suspends again, the marker is returned as is; otherwise the value is
        // wrapped in Result.
        return objFetchDetail == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchDetail : new Result(objFetchDetail);
    }
}
