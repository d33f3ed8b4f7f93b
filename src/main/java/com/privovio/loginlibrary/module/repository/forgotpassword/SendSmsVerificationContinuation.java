/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.sendSmsVerification and calls that method
 * again on resume with one null argument and this object, returning a suspension marker as is or
 * wrapping the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.sendSmsVerification.
public final class SendSmsVerificationContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public SendSmsVerificationContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE turns a label of 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object sendSmsVerification = repository.sendSmsVerification(null, this);
        // Compared by identity; only a finished value is wrapped.
        if (sendSmsVerification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendSmsVerification;
        }
        return new Result(sendSmsVerification);
    }
}
