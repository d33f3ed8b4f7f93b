/*
 * Keeps the resume state of ForgotPasswordRepositoryImpl.sendEmailVerification and calls that
 * method again on resume with one null argument and this object, forwarding a suspension marker
 * untouched and wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of ForgotPasswordRepositoryImpl.sendEmailVerification.
public final class SendEmailVerificationContinuation extends ContinuationImpl {
    /**
     * Resume point, carried between resumes of one call.
     */
    int label;
    Object result;
    final ForgotPasswordRepositoryImpl repository;

    public SendEmailVerificationContinuation(ForgotPasswordRepositoryImpl forgotPasswordRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = forgotPasswordRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object sendEmailVerification = repository.sendEmailVerification(null, this);
        // The marker returns unwrapped so the pending state stays visible to the caller.
        if (sendEmailVerification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendEmailVerification;
        }
        return new Result(sendEmailVerification);
    }
}
