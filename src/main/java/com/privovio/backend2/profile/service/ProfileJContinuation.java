/*
 * Re-enters ProfileServiceImpl.getOtherProfile on resume: invokeSuspend saves the delivered value,
 * sets the resume flag and calls getOtherProfile with itself, passing the suspension marker up and
 * wrapping other results in rk.j_2.
 */
package com.privovio.backend2.profile.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileJContinuation extends ContinuationImpl {
    /**
     * The resume step sets only the sign bit; a label of 2 becomes -2147483646.
     */
    int label;
    Object result;
    final ProfileServiceImpl service;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the continuation as resumed so the suspend function reuses it
        this.label |= Integer.MIN_VALUE;
        Object o = this.service.getOtherProfile(null, null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new rk.j_2(o);
    }

    public ProfileJContinuation(ProfileServiceImpl profileServiceImpl, Continuation $super) {
        super($super);
        this.service = profileServiceImpl;
    }
}
