/*
 * Suspension state for GodRemoteRepository.submitReport. On resume it records the value, flags
 * label and calls submitReport with null, 0, null and itself.
 */
package com.privovio.godofwealth.respository.god.remote;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

public final class SubmitReportContinuation extends ContinuationImpl {
    /**
     * Low bits hold the step; the sign bit is set on every resume.
     */
    int label;
    Object result;
    final /* synthetic */ GodRemoteRepository this$0;

    public SubmitReportContinuation(GodRemoteRepository godRemoteRepository, Continuation completion) {
        super(completion);
        this.this$0 = godRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption and leaves the saved step untouched.
        this.label |= Integer.MIN_VALUE;
        Object objSubmitReport = this.this$0.submitReport(null, 0, null, this);
        // If submitReport suspends again, the marker goes up unchanged; otherwise its value is
        // wrapped in Result.
        return objSubmitReport == CoroutineSingletons.COROUTINE_SUSPENDED ? objSubmitReport : new Result(objSubmitReport);
    }
}
