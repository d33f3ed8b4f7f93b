/*
 * Holds resume state for the static NotificationRepository.uploadNotificationToken. Each resume
 * stores the result, marks the label and calls that method with the owner, a null argument and
 * this object.
 */
package com.privovio.loginlibrary.module.provider.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadNotificationTokenContinuation extends ContinuationImpl {

    int label;

    Object result;

    final NotificationRepository owner;

    public UploadNotificationTokenContinuation(NotificationRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // The method is static, so the owning repository is passed explicitly as its first
        // argument.
        Object value = NotificationRepository.uploadNotificationToken(owner, null, this);
        // A suspension marker goes back unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
