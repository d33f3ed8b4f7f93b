/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.resetPasswordByEmail and calls that
 * method again on resume with three null arguments and this object, forwarding a suspension marker
 * unchanged and wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.resetPasswordByEmail.
public final class ResetPasswordByEmailContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public ResetPasswordByEmailContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit, so 1 reads as -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object resetPasswordByEmail = repository.resetPasswordByEmail(null, null, null, this);
        // Only a finished value is wrapped; the marker goes back as is.
        if (resetPasswordByEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resetPasswordByEmail;
        }
        return new Result(resetPasswordByEmail);
    }
}
