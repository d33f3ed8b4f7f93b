package com.privovio.loginlibrary.di;

import app.net.NetUtils;
import qualifier.Qualifier;

public abstract class ForgotPasswordKeys {
    public static final Qualifier forgotPasswordCellphoneKey;
    public static final Qualifier forgotPasswordEmailKey;

    static {
        // Created once at class load. Email and cellphone use distinct names, so their qualifiers
        // differ.
        forgotPasswordEmailKey = NetUtils.createName("forgot_password_email");
        forgotPasswordCellphoneKey = NetUtils.createName("forgot_password_cellphone");
    }
}
