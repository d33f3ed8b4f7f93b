/*
 * Holds state for the phone verification screen: the non-null phone number, its use case and three
 * observable values. The countdown is a plain MutableLiveData, while the verify and send states
 * are TimestampLiveData. Each public read field is the same object as its mutable partner,
 * assigned once in the constructor.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CellphoneVerifyUseCase;

import kotlinx.coroutines.Job;

import app.auth.TimestampLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneVerifyViewModel extends ViewModel {
    public final String cellphone;

    public final CellphoneVerifyUseCase useCase;

    public final MutableLiveData mutableCountdown;
    public final MutableLiveData countdown;

    public final TimestampLiveData mutableVerifyState;
    public final TimestampLiveData verifyState;

    public final TimestampLiveData mutableSendState;
    public final TimestampLiveData sendState;

    /**
     * Starts null and nothing in this class assigns it, so code using it must allow for null.
     */
    public Job job;



    public CellphoneVerifyViewModel(String cellphone, CellphoneVerifyUseCase useCase) {
        super();
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        this.cellphone = cellphone;
        this.useCase = useCase;
        this.mutableCountdown = new MutableLiveData();
        this.countdown = mutableCountdown;
        this.mutableVerifyState = new TimestampLiveData();
        this.verifyState = mutableVerifyState;
        this.mutableSendState = new TimestampLiveData();
        this.sendState = mutableSendState;
    }

}
