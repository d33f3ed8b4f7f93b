/*
 * Keeps the resume state of SignUpRepositoryImpl.completeSignUpByEmail and calls that method again
 * on resume with three null arguments and this object, forwarding a suspension marker unchanged
 * and wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.singup;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of SignUpRepositoryImpl.completeSignUpByEmail.
public final class CompleteSignUpByEmailContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final SignUpRepositoryImpl repository;

    public CompleteSignUpByEmailContinuation(SignUpRepositoryImpl signUpRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = signUpRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object completeSignUpByEmail = repository.completeSignUpByEmail(null, null, null, this);
        // The marker is handed back unwrapped so the caller sees the call is pending.
        if (completeSignUpByEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return completeSignUpByEmail;
        }
        return new Result(completeSignUpByEmail);
    }
}
