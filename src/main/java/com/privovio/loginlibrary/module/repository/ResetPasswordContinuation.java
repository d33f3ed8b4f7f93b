/*
 * Keeps the resume state of LoginRepository.resetPassword and calls that method again on resume,
 * with this object as its continuation, returning a suspension marker as is or wrapping the
 * finished value in Result.
 */
package com.privovio.loginlibrary.module.repository;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of LoginRepository.resetPassword.
public final class ResetPasswordContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LoginRepository repository;

    public ResetPasswordContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object resetPassword = repository.resetPassword(null, null, null, null, this);
        // Identity check against the shared marker, which must not be wrapped.
        if (resetPassword == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resetPassword;
        }
        return new Result(resetPassword);
    }
}
