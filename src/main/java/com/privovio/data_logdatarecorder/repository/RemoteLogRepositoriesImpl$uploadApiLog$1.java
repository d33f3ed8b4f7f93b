/*
 * Continuation that resumes RemoteLogRepositoriesImpl.uploadApiLog. It stores the resumed value,
 * flags label, and calls uploadApiLog with a null log and itself as the continuation.
 * COROUTINE_SUSPENDED is returned unchanged; any other result is wrapped in rk.j_2.
 */
package com.privovio.data_logdatarecorder.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteLogRepositoriesImpl$uploadApiLog$1 extends uk.c_2 {
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ RemoteLogRepositoriesImpl this$0;

    public RemoteLogRepositoriesImpl$uploadApiLog$1(RemoteLogRepositoriesImpl remoteLogRepositoriesImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteLogRepositoriesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object uploadApiLog = this.this$0.uploadApiLog(null, this);
        return uploadApiLog == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadApiLog : new rk.j_2(uploadApiLog);
    }
}
