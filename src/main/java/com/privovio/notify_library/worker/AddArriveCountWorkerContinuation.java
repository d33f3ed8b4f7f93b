/*
 * Continuation for AddArriveCountWorker.doWork. invokeSuspend stores the resume result and feeds
 * this object back into doWork.
 */
package com.privovio.notify_library.worker;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

public final class AddArriveCountWorkerContinuation extends SuspendLambdaBase {
    /**
     * Package-private slots for two longs and four references, reachable from doWork in the same
     * package.
     */
    long J$0;
    long J$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AddArriveCountWorker this$0;

    public AddArriveCountWorkerContinuation(AddArriveCountWorker addArriveCountWorker, Continuation completion) {
        super(completion);
        this.this$0 = addArriveCountWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
