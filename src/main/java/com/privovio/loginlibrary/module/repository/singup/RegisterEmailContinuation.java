/*
 * Keeps the resume state of SignUpRepositoryImpl.registerEmail and calls that method again on
 * resume with one null argument and this object, forwarding a suspension marker unchanged and
 * wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.singup;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of SignUpRepositoryImpl.registerEmail.
public final class RegisterEmailContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final SignUpRepositoryImpl repository;

    public RegisterEmailContinuation(SignUpRepositoryImpl signUpRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = signUpRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object registerEmail = repository.registerEmail(null, this);
        // The marker is returned unwrapped so the pending state stays visible.
        if (registerEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return registerEmail;
        }
        return new Result(registerEmail);
    }
}
