package com.privovio.loginlibrary.view.forgotpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.CellphoneRequestVerifyCodeForgotPasswordUseCase;
import com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.EmailRequestVerifyCodeForgotPasswordUseCase;

import kotlinx.coroutines.w1_2;

import rk.l_2;

public final class ForgotPasswordViewModel extends ViewModel {
    public final CellphoneRequestVerifyCodeForgotPasswordUseCase cellphoneUseCase;

    public final EmailRequestVerifyCodeForgotPasswordUseCase emailUseCase;

    /**
     * Holds the request coroutine that is currently running, if there is one.
     */
    public w1_2 requestJob;

    /**
     * The status and result holders are only reached through getValue.
     */
    public final l_2 statusLiveData = w5.b.u(d0.a_2.M);

    public final l_2 resultLiveData = w5.b.u(d0.a_2.N);

    public ForgotPasswordViewModel(CellphoneRequestVerifyCodeForgotPasswordUseCase cellphoneUseCase,
            EmailRequestVerifyCodeForgotPasswordUseCase emailUseCase) {
        this.cellphoneUseCase = cellphoneUseCase;
        this.emailUseCase = emailUseCase;
    }

    /**
     * The held value must be a MutableLiveData, or this cast throws.
     */
    public final MutableLiveData getResultLiveData() {
        return (MutableLiveData) this.resultLiveData.getValue();
    }
}
