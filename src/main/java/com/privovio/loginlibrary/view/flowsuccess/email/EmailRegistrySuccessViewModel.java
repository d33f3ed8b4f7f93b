/*
 * Success screen for email registry. readArguments fills account and password from the Bundle, and
 * onAction later launches EmailSuccessSecondLambda with the controller and this model. Because the
 * lambda gets this model, readArguments has to come first, or account and password are still "".
 * The title and button are fixed string resources.
 */
package com.privovio.loginlibrary.view.flowsuccess.email;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessViewModel;

import kotlinx.coroutines.BuildersKt;

public final class EmailRegistrySuccessViewModel extends FlowSuccessViewModel {

    public final Object argumentsReader = new Object();

    public String account = "";

    public String password = "";

    public final int titleTextRes = R.string.loginlibrary_registry_success_text;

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
        // The coroutine lives in viewModelScope and ends when the ViewModel is cleared; launch
        // does not wait for it, and the Job is discarded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailSuccessSecondLambda(loginController, this));
    }

    @Override
    public final void readArguments(Bundle bundle) {
        this.argumentsReader.getClass();
        // The account is read from the cellphone_param key, so the caller must store the address
        // under that key. A missing key gives null, which is stored as "".
        String string = bundle.getString("cellphone_param");
        if (string == null) {
            string = "";
        }
        this.account = string;
        String string2 = bundle.getString("password_param");
        // A missing password_param becomes "" as well.
        this.password = string2 != null ? string2 : "";
    }
}
