/*
 * Keeps the resume state of LoginRepository.verifyRegisterCode and calls that method again on
 * resume, with this object as the continuation, forwarding a suspension marker untouched and
 * wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of LoginRepository.verifyRegisterCode.
public final class VerifyRegisterCodeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LoginRepository repository;

    public VerifyRegisterCodeContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label; 0 becomes Integer.MIN_VALUE and 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object verifyRegisterCode = repository.verifyRegisterCode(null, null, null, this);
        // A pending call returns the marker itself so the caller can see the suspension.
        if (verifyRegisterCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return verifyRegisterCode;
        }
        return new Result(verifyRegisterCode);
    }
}
