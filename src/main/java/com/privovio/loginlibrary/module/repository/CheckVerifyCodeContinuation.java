/*
 * Keeps the resume state of LoginRepository.checkVerifyCode and calls that method again on resume,
 * forwarding a suspension marker untouched and wrapping a finished value in Result.
 */
package com.privovio.loginlibrary.module.repository;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of LoginRepository.checkVerifyCode.
public final class CheckVerifyCodeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LoginRepository repository;

    public CheckVerifyCodeContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 1 into -2147483647 and a label of 0 into
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object checkVerifyCode = repository.checkVerifyCode(null, null, null, this);
        // The marker goes back as is; wrapping it in Result would make a pending call look
        // finished.
        if (checkVerifyCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkVerifyCode;
        }
        return new Result(checkVerifyCode);
    }
}
