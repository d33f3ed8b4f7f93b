/*
 * Continuation for AddGuestTokenWorker.doWork. invokeSuspend records the resume result and
 * re-enters doWork with this same object.
 */
package com.privovio.notify_library.worker;

import coroutine.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

public final class AddGuestTokenWorkerContinuation extends SuspendLambdaBase {
    /**
     * One package-private reference slot, reachable from doWork.
     */
    Object L$0;
    int label;
    Object result;
    final AddGuestTokenWorker this$0;

    public AddGuestTokenWorkerContinuation(AddGuestTokenWorker addGuestTokenWorker, Continuation completion) {
        super(completion);
        this.this$0 = addGuestTokenWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
