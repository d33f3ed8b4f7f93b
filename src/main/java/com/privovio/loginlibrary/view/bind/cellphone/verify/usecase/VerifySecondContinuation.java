/*
 * Continuation that lets CellphoneVerifyUseCase.verifySmsCode pick up again after it suspends: it
 * keeps the value it was resumed with, a step counter in label, and the use case it calls back
 * into.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rk.j_2;

public final class VerifySecondContinuation extends uk.c_2 {

    Object result;

    int label;

    final CellphoneVerifyUseCase this$0;

    public VerifySecondContinuation(CellphoneVerifyUseCase cellphoneVerifyUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cellphoneVerifyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added and the lower bits stay, so a label of 2 becomes 2 |
        // 0x80000000, which is -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object verifySmsCode = this.this$0.verifySmsCode(null, null, this);
        // The suspended marker passes straight back to the caller, and any finished value is
        // wrapped in j_2 first.
        return verifySmsCode == CoroutineSingletons.COROUTINE_SUSPENDED ? verifySmsCode : new j_2(verifySmsCode);
    }
}
