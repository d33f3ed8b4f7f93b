/*
 * Success screen for a cellphone password reset. readArguments copies the cellphone number and
 * password from the Bundle into public fields, and onAction later launches
 * CellphoneSuccessFirstLambda with the controller and this model. Arguments must be read before
 * the button is pressed, or the lambda can only reach the empty defaults. The title and button are
 * fixed string resources.
 */
package com.privovio.loginlibrary.view.flowsuccess.cellphone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessViewModel;

import kotlinx.coroutines.BuildersKt;

public final class CellphoneResetPasswordSuccessViewModel extends FlowSuccessViewModel {

    public final Object argumentsReader = new Object();

    public String cellphone = "";

    public String password = "";

    public final int titleTextRes = R.string.loginlibrary_reset_password_success_text;

    public final int buttonTextRes = R.string.loginlibrary_start_using_app;

    @Override
    public final int getButtonTextRes() {
        return this.buttonTextRes;
    }

    @Override
    public final int getTitleTextRes() {
        return this.titleTextRes;
    }

    @Override
    public final void onAction(LoginController loginController) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the work; the Job that launch
        // returns is dropped.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CellphoneSuccessFirstLambda(loginController, this));
    }

    @Override
    public final void readArguments(Bundle bundle) {
        this.argumentsReader.getClass();
        String string = bundle.getString("cellphone_param");
        // A missing cellphone_param yields null from getString, which is stored as "" so the field
        // is never null.
        if (string == null) {
            string = "";
        }
        this.cellphone = string;
        String string2 = bundle.getString("password_param");
        // A missing password_param likewise ends as "".
        this.password = string2 != null ? string2 : "";
    }
}
