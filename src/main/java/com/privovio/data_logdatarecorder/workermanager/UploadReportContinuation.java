/*
 * Carries the resume state for UploadReportWorker.doWork: invokeSuspend stores the value the
 * coroutine was resumed with, flags label, and passes this same object back into doWork.
 */
package com.privovio.data_logdatarecorder.workermanager;

import kotlin.coroutines.Continuation;

import coroutine.ContinuationBase;

public final class UploadReportContinuation extends ContinuationBase {
    final UploadReportWorker worker;
    int label;
    Object result;

    public UploadReportContinuation(UploadReportWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // Whatever doWork returns, including a suspension marker, goes straight back to the
        // caller.
        return worker.doWork(this);
    }

}
