/*
 * Continuation that resumes ApiLogRepository.trimApiLogs. It saves the value, sets the sign bit of
 * label, and re-enters trimApiLogs with 0 and itself. A suspension marker is returned as is; other
 * results are wrapped in rk.j_2.
 */
package com.privovio.data_logdatarecorder.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApiLogRepository$trimApiLogs$1 extends uk.c_2 {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ ApiLogRepository this$0;

    public ApiLogRepository$trimApiLogs$1(ApiLogRepository apiLogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiLogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object trimApiLogs = this.this$0.trimApiLogs(0, this);
        return trimApiLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? trimApiLogs : new rk.j_2(trimApiLogs);
    }
}
