/*
 * Keeps the resume state of SignUpRepositoryImpl.completeSignUpByPhone and calls that method again
 * on resume with three null arguments and this object, returning a suspension marker as is or
 * wrapping the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.singup;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of SignUpRepositoryImpl.completeSignUpByPhone.
public final class CompleteSignUpByPhoneContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final SignUpRepositoryImpl repository;

    public CompleteSignUpByPhoneContinuation(SignUpRepositoryImpl signUpRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = signUpRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object completeSignUpByPhone = repository.completeSignUpByPhone(null, null, null, this);
        // Identity check; the marker must not be wrapped in Result.
        if (completeSignUpByPhone == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return completeSignUpByPhone;
        }
        return new Result(completeSignUpByPhone);
    }
}
