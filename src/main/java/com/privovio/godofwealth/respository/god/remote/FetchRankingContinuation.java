/*
 * Holds the suspended state of GodRemoteDataSource2.fetchRanking so the call can continue later.
 * When it is resumed, it saves the incoming value, sets the label flag and calls fetchRanking
 * again with null and itself as the continuation. It passes the suspension marker through
 * unchanged and wraps any other value in a kotlin Result.
 */
package com.privovio.godofwealth.respository.god.remote;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRankingContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GodRemoteDataSource2 repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before fetchRanking is re-entered, because fetchRanking
        // receives only this object and null.
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        int i = Integer.MIN_VALUE | this.label;
        this.label = i;
        Object fetchRanking = this.repository.fetchRanking(null, this);
        // Wrapping COROUTINE_SUSPENDED in a Result would resume the caller with the marker as its
        // value.
        if (fetchRanking == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRanking;
        }
        return new Result(fetchRanking);
    }

    public FetchRankingContinuation(GodRemoteDataSource2 godRemoteDataSource2, Continuation completion) {
        super(completion);
        this.repository = godRemoteDataSource2;
    }
}
