/*
 * Continuation that lets CellphoneVerifyUseCase.requestSmsCode pick up again after it suspends: it
 * keeps the value it was resumed with, a step counter in label, and the use case it calls back
 * into.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rk.j_2;

public final class VerifyFirstContinuation extends uk.c_2 {

    Object result;

    int label;

    final CellphoneVerifyUseCase this$0;

    public VerifyFirstContinuation(CellphoneVerifyUseCase cellphoneVerifyUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cellphoneVerifyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so a label of 1 becomes 1 |
        // 0x80000000, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object requestSmsCode = this.this$0.requestSmsCode(null, this);
        // A suspended marker is handed back unchanged so the coroutine stays parked, and any other
        // result is wrapped in j_2.
        return requestSmsCode == CoroutineSingletons.COROUTINE_SUSPENDED ? requestSmsCode : new j_2(requestSmsCode);
    }
}
