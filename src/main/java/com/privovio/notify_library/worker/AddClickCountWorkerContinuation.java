/*
 * Continuation for AddClickCountWorker.doWork. invokeSuspend stores the resume result and passes
 * this object back into doWork.
 */
package com.privovio.notify_library.worker;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

public final class AddClickCountWorkerContinuation extends SuspendLambdaBase {
    /**
     * Package-private slots for two longs and four references, open to doWork in this package.
     */
    long J$0;
    long J$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AddClickCountWorker this$0;

    public AddClickCountWorkerContinuation(AddClickCountWorker addClickCountWorker, Continuation completion) {
        super(completion);
        this.this$0 = addClickCountWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
