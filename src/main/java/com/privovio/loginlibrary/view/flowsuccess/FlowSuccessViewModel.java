/*
 * Contract for the success screens: each gives its title and button string resource ids, takes its
 * inputs from a Bundle, and does the button's work with a LoginController.
 */
package com.privovio.loginlibrary.view.flowsuccess;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.LoginController;

public abstract class FlowSuccessViewModel extends ViewModel {
    public abstract int getButtonTextRes();

    public abstract int getTitleTextRes();

    public abstract void onAction(LoginController c);

    public abstract void readArguments(Bundle bundle);
}
