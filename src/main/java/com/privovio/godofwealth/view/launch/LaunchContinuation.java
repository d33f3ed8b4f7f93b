/*
 * Holds the suspended state of LaunchActivity's resolveLaunchTarget between resumptions:
 * invokeSuspend stores the resumed value in result, sets the sign bit of label and calls back into
 * the activity with this same object.
 */
package com.privovio.godofwealth.view.launch;

import coroutineinternal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LaunchContinuation
extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final LaunchActivity activity;

    public LaunchContinuation(LaunchActivity launchActivity, Continuation continuation) {
        super(continuation);
        this.activity = launchActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return LaunchActivity.access$resolveLaunchTarget(this.activity, this);
    }
}
