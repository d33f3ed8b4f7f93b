package com.privovio.loginlibrary.view.bind.cellphone.input.usecase;

import com.privovio.loginlibrary.module.usecase.cellphone.sms.SmsUseCase;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.z_2;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneInputUseCase {
    public final SmsUseCase smsUseCase;
    public final z_2 dispatcher;

    public CellphoneInputUseCase(SmsUseCase smsUseCase) {
        // The dispatcher is not a constructor parameter; every instance takes the same k0_2.a
        // value.
        z_2 dispatcher = k0_2.a;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.smsUseCase = smsUseCase;
        this.dispatcher = dispatcher;
    }
}
