/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.resetPasswordBySms and calls that method
 * again on resume with three null arguments and this object, returning a suspension marker
 * unchanged or wrapping the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.resetPasswordBySms.
public final class ResetPasswordBySmsContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public ResetPasswordBySmsContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object resetPasswordBySms = repository.resetPasswordBySms(null, null, null, this);
        // Identity check; the marker must reach the caller unwrapped.
        if (resetPasswordBySms == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resetPasswordBySms;
        }
        return new Result(resetPasswordBySms);
    }
}
