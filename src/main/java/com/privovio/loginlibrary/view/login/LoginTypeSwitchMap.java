/*
 * Builds, once at class load, a table from LoginState ordinal to case number: ordinals 4, 3 and 5
 * map to 1, 2 and 3.
 */
package com.privovio.loginlibrary.view.login;

import loginmodel.LoginState;

// Maps LoginState ordinals to the cases of a switch
public abstract class LoginTypeSwitchMap {
    public static final int[] $SwitchMap$loginmodel$LoginState;

    static {
        // The table is sized by the enum, and any other ordinal reads as 0.
        int[] mapping = new int[LoginState.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$loginmodel$LoginState = mapping;
    }
}
