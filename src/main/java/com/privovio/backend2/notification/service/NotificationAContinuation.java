/*
 * Resumes a suspended NotificationTokenService.registerToken call: invokeSuspend saves the
 * delivered value, flags itself and calls registerToken again with itself, passing the suspension
 * marker up unchanged and wrapping any other value in rk.j_2.
 */
package com.privovio.backend2.notification.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationAContinuation extends ContinuationImpl {
    /**
     * OR-ing MIN_VALUE on resume sets only the sign bit, so a label of 1 becomes -2147483647 and
     * the low bits are kept.
     */
    int label;
    Object result;
    final NotificationTokenService tokenService;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the continuation as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        Object o = this.tokenService.registerToken(0L, null, null, null, null, 0L, null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new rk.j_2(o);
    }

    public NotificationAContinuation(NotificationTokenService notificationTokenService, Continuation $super) {
        super($super);
        this.tokenService = notificationTokenService;
    }
}
