/*
 * Holds the resume state for UploadReportUseCase.uploadReport. invokeSuspend stores the resumed
 * value, flags label, and calls uploadReport again with this object.
 */
package com.privovio.domain_logdatarecorder.usecase.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.ContinuationBase;
import outcome.Result;

public final class ReportContinuation extends ContinuationBase {
    final UploadReportUseCase uploadReportUseCase;

    public ReportContinuation(UploadReportUseCase uploadReportUseCase, Continuation continuation) {
        super(continuation);
        this.uploadReportUseCase = uploadReportUseCase;
    }

    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        Object $result = uploadReportUseCase.uploadReport(this);
        // The suspension marker is passed up as is; anything else is the finished result and is
        // wrapped in Result.
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) return $result;

        return new Result($result);
    }

}
