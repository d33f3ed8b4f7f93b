/*
 * Bundles the SMS use case with the IO dispatcher for the cellphone input flow. Both are set once
 * in the constructor and read through public final fields.
 */
package com.privovio.loginlibrary.view.bind.cellphone.input.usecase;

import com.privovio.loginlibrary.module.usecase.cellphone.sms.SmsUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneInputUseCase {
    public final SmsUseCase smsUseCase;
    public final CoroutineDispatcher dispatcher;

    public CellphoneInputUseCase(SmsUseCase smsUseCase) {
        // The dispatcher is not a constructor parameter; every instance takes the same
        // Dispatchers.getIO() value.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.smsUseCase = smsUseCase;
        this.dispatcher = dispatcher;
    }
}
