/*
 * Password view model variant that labels its button with the next-step text and keeps no state to
 * restore.
 */
package com.privovio.loginlibrary.view.password;

import android.os.Bundle;

import com.privovio.WuCaiShen.R;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPasswordViewModel extends PasswordBaseViewModel {
    /**
     * Resource id handed back by getButtonTextRes; it is fixed at construction, so every instance
     * shows the same label.
     */
    public final int buttonTextRes = R.string.loginlibrary_registry_next_step_button_text;


    @Override
    public void restoreState(Bundle inSavedInstanceState) {
        // Do nothing
    }

    @Override
    public final void submitPassword(String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
    }

    @Override
    public final int getButtonTextRes() {
        return buttonTextRes;
    }
}
