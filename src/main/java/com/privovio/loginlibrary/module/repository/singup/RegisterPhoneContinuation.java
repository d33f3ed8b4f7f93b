/*
 * Keeps the resume state of SignUpRepositoryImpl.registerPhone and calls that method again on
 * resume with one null argument and this object, returning a suspension marker as is or wrapping
 * the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.singup;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of SignUpRepositoryImpl.registerPhone.
public final class RegisterPhoneContinuation extends ContinuationImpl {
    /**
     * Resume point, kept across resumes.
     */
    int label;
    Object result;
    final SignUpRepositoryImpl repository;

    public RegisterPhoneContinuation(SignUpRepositoryImpl signUpRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = signUpRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object registerPhone = repository.registerPhone(null, this);
        // Identity check; only a finished value gets wrapped in Result.
        if (registerPhone == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return registerPhone;
        }
        return new Result(registerPhone);
    }
}
