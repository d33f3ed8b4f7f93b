/*
 * Continuation for SmsUseCase.sendSms: resuming stores the incoming value, re-enters sendSms with
 * this frame, and returns the suspension marker as is or the completed value inside a Result.
 */
package com.privovio.loginlibrary.module.usecase.cellphone.sms;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class CellphoneSmsContinuation extends ContinuationBase {
    final /* synthetic */ SmsUseCase this$0;

    int label;
    Object result;

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set as the resume flag, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object sendSms = this$0.sendSms(null, this);
        if (sendSms == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendSms;
        }
        return new Result(sendSms);
    }

    public CellphoneSmsContinuation(SmsUseCase smsUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = smsUseCase;
    }
}
