/*
 * Suspension state for GodRemoteRepository.fetchToken. It saves the resumed value and step, then
 * calls fetchToken with a null argument and this continuation.
 */
package com.privovio.godofwealth.respository.god.remote;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

public final class FetchTokenContinuation extends ContinuationImpl {
    /**
     * Low bits hold the step, and the sign bit is set on every resume.
     */
    int label;
    Object result;
    final /* synthetic */ GodRemoteRepository this$0;

    public FetchTokenContinuation(GodRemoteRepository godRemoteRepository, Continuation completion) {
        super(completion);
        this.this$0 = godRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the coroutine as resuming, so fetchToken can reuse this object rather than treat
        // the call as a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object objFetchToken = this.this$0.fetchToken(null, this);
        // The suspension marker returns unchanged; a finished value is wrapped in Result.
        return objFetchToken == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchToken : new Result(objFetchToken);
    }
}
