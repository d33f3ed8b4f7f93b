/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.checkEmailVerificationCode and calls that
 * method again on resume with two null arguments and this object, returning a suspension marker as
 * is or wrapping the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.checkEmailVerificationCode.
public final class CheckEmailVerificationCodeContinuation extends ContinuationImpl {
    /**
     * Resume point, read and written across resumes of the same call.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public CheckEmailVerificationCodeContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object checkEmailVerificationCode = repository.checkEmailVerificationCode(null, null, this);
        // The marker is passed up unwrapped; Result would hide that the call is pending.
        if (checkEmailVerificationCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkEmailVerificationCode;
        }
        return new Result(checkEmailVerificationCode);
    }
}
