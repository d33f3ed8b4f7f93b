/*
 * Creates the two Koin named qualifiers that keep the email and cellphone forgot-password bindings
 * apart, and exposes each again through a nested holder.
 */
package com.privovio.loginlibrary.di;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;

public abstract class ForgotPasswordKeys {
    public static final Qualifier forgotPasswordCellphoneKey;
    public static final Qualifier forgotPasswordEmailKey;

    static {
        forgotPasswordEmailKey = QualifierKt.named("forgot_password_email");
        forgotPasswordCellphoneKey = QualifierKt.named("forgot_password_cellphone");
    }

    /** The cellphone flow's qualifier. */
    public static final class Cellphone {
        /**
         * Reading the outer static field first initializes the outer class, so this field never
         * sees the value before the static block has run.
         */
        public static final Qualifier key = forgotPasswordCellphoneKey;
    }

    /** The email flow's qualifier. */
    public static final class Email {
        public static final Qualifier key = forgotPasswordEmailKey;
    }
}
