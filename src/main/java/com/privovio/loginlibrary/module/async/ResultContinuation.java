/*
 * Holds the resume state for FcmTokenFetcher.getFcmToken. When resumed, it stores the incoming
 * value, marks itself as resumed and calls getFcmToken again with itself, so the function
 * continues from the state kept here.
 */
package com.privovio.loginlibrary.module.async;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rk.Result;

import uk.BaseContinuation;

public final class ResultContinuation extends BaseContinuation {
    /**
     * The resume point read by the suspend function; its sign bit is set on each resume.
     */
    int label;
    Object result;
    Object savedState0;
    Object savedState1;
    final FcmTokenFetcher fetcher;
    public ResultContinuation(FcmTokenFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        Object outcome = this.fetcher.getFcmToken(this);
        // A suspension marker is returned unchanged, and any other outcome is wrapped in a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
