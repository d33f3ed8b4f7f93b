/*
 * Keeps the resume state of SignUpRepositoryImpl.getRegistrationCodeByPhone and calls that method
 * again on resume with two null arguments and this object, returning a suspension marker as is or
 * wrapping the finished value in Result.
 */
package com.privovio.loginlibrary.module.repository.singup;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of SignUpRepositoryImpl.getRegistrationCodeByPhone.
public final class GetRegistrationCodeByPhoneContinuation extends ContinuationImpl {
    /**
     * Resume point, carried between resumes of one call.
     */
    int label;
    Object result;
    final SignUpRepositoryImpl repository;

    public GetRegistrationCodeByPhoneContinuation(SignUpRepositoryImpl signUpRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = signUpRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE turns 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object registrationCodeByPhone = repository.getRegistrationCodeByPhone(null, null, this);
        // Identity check; the marker reaches the caller unwrapped.
        if (registrationCodeByPhone == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return registrationCodeByPhone;
        }
        return new Result(registrationCodeByPhone);
    }
}
