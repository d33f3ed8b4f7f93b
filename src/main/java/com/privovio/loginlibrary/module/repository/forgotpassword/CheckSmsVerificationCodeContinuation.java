/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.checkSmsVerificationCode and calls that
 * method again on resume with two null arguments and this object, forwarding a suspension marker
 * untouched and wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.checkSmsVerificationCode.
public final class CheckSmsVerificationCodeContinuation extends ContinuationImpl {
    /**
     * Resume point, carried between resumes of the same call.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public CheckSmsVerificationCodeContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object checkSmsVerificationCode = repository.checkSmsVerificationCode(null, null, this);
        // The marker is compared by identity and returned unwrapped.
        if (checkSmsVerificationCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkSmsVerificationCode;
        }
        return new Result(checkSmsVerificationCode);
    }
}
