/*
 * Resumes a suspended call into MemberProfileStore.handle. invokeSuspend stores the resumed value
 * in result, flags label and re-enters handle with this object as its state. The
 * COROUTINE_SUSPENDED marker is passed back unchanged, and any other value is wrapped in a new
 * Result.
 */
package com.privovio.loginlibrary.util;

import kotlin.coroutines.Continuation;

import rk.Result;

import uk.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedArg;

    final MemberProfileStore profileStore;

    public SuspendContinuation(MemberProfileStore store, Continuation continuation) {
        super(continuation);
        this.profileStore = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        label |= 0x80000000;
        Object value = profileStore.handle(null, this);
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return value;
        return new Result(value);
    }
}
