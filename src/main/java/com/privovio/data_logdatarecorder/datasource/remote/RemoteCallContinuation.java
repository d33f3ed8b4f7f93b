/*
 * Continuation that resumes ApiReportUploader.uploadLogReport. It stores the resumed value and
 * flags label, then passes itself back in with a null report. A COROUTINE_SUSPENDED result is
 * returned unchanged; any other result is wrapped in rk.j_2.
 */
package com.privovio.data_logdatarecorder.datasource.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteCallContinuation extends uk.c_2 {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ ApiReportUploader this$0;

    public RemoteCallContinuation(ApiReportUploader apiReportUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = apiReportUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object uploadLogReport = this.this$0.uploadLogReport(null, this);
        return uploadLogReport == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadLogReport : new rk.j_2(uploadLogReport);
    }
}
