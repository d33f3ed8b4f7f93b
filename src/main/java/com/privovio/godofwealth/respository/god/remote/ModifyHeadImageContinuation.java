/*
 * Continuation for GodRemoteDataSource.modifyHeadImage, unlike the others here, which belong to
 * GodRemoteRepository. It saves the resumed value, flags label and calls modifyHeadImage with a
 * null argument and itself.
 */
package com.privovio.godofwealth.respository.god.remote;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Result;

public final class ModifyHeadImageContinuation extends ContinuationImpl {
    int label;
    Object result;
    /**
     * The data source whose modifyHeadImage is re-entered on every resume.
     */
    final /* synthetic */ GodRemoteDataSource this$0;

    public ModifyHeadImageContinuation(GodRemoteDataSource godRemoteDataSource, Continuation completion) {
        super(completion);
        this.this$0 = godRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit marks a resumption and keeps the stored step.
        this.label |= Integer.MIN_VALUE;
        Object objModifyHeadImage = this.this$0.modifyHeadImage(null, this);
        // The marker is forwarded as is; a completed value is wrapped in Result.
        return objModifyHeadImage == CoroutineSingletons.COROUTINE_SUSPENDED ? objModifyHeadImage : new Result(objModifyHeadImage);
    }
}
