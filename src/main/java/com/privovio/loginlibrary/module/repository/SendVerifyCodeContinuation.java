/*
 * Keeps the resume state of LoginRepository.sendVerifyCode and calls that method again whenever
 * invokeSuspend runs, passing a suspension marker up unchanged and wrapping any finished value in
 * Result.
 */
package com.privovio.loginlibrary.module.repository;

import coroutinebase.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Result;

// Suspend state of LoginRepository.sendVerifyCode.
public final class SendVerifyCodeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LoginRepository repository;

    public SendVerifyCodeContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit, so a label of 1 reads as -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object sendVerifyCode = repository.sendVerifyCode(null, null, this);
        // Compared by identity; only a finished value gets wrapped.
        if (sendVerifyCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendVerifyCode;
        }
        return new Result(sendVerifyCode);
    }
}
