/*
 * Continuation that resumes ApiLogRepository.insertApiLog. It records the value, flags label, and
 * calls insertApiLog again with null for all six arguments and itself as the continuation.
 * COROUTINE_SUSPENDED passes through; any other result is wrapped in rk.j_2.
 */
package com.privovio.data_logdatarecorder.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApiLogRepository$insertApiLog$1 extends uk.c_2 {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ ApiLogRepository this$0;

    public ApiLogRepository$insertApiLog$1(ApiLogRepository apiLogRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiLogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object insertApiLog = this.this$0.insertApiLog(null, null, null, null, null, null, this);
        return insertApiLog == CoroutineSingletons.COROUTINE_SUSPENDED ? insertApiLog : new rk.j_2(insertApiLog);
    }
}
