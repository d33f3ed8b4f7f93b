/*
 * Carries state across suspensions of GodRemoteRepository.queryRecordsByDate. When resumed, it
 * stores the value and flag, then calls queryRecordsByDate with four nulls and itself as the fifth
 * argument.
 */
package com.privovio.godofwealth.respository.god.remote;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

public final class QueryRecordsByDateContinuation extends ContinuationImpl {
    int label;
    /**
     * The resumed value, saved before re-entry so queryRecordsByDate reads the current one.
     */
    Object result;
    final /* synthetic */ GodRemoteRepository this$0;

    public QueryRecordsByDateContinuation(GodRemoteRepository godRemoteRepository, Continuation completion) {
        super(completion);
        this.this$0 = godRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the step stored in the low bits survives the resumption
        // flag.
        this.label |= Integer.MIN_VALUE;
        Object objQueryRecordsByDate = this.this$0.queryRecordsByDate(null, null, null, null, this);
        // COROUTINE_SUSPENDED returns unchanged; any other value is wrapped in Result.
        return objQueryRecordsByDate == CoroutineSingletons.COROUTINE_SUSPENDED ? objQueryRecordsByDate : new Result(objQueryRecordsByDate);
    }
}
