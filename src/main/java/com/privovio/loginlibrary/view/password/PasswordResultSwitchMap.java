/*
 * Builds a lookup table indexed by ResultType ordinal for switch statements: two fixed ordinals
 * map to case labels 1 and 2, and every other entry stays 0.
 */
package com.privovio.loginlibrary.view.password;

import app.login.ResultType;

public abstract class PasswordResultSwitchMap {
    public static final int[] $SwitchMap$loginmodel$ResultType;

    static {
        int[] ordinals = new int[ResultType.values().length];
        try {
            ordinals[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[21] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loginmodel$ResultType = ordinals;
    }
}
