/*
 * Static lookup table indexed by VerifyState ordinal and filled once, when the class is
 * initialised.
 */
package com.privovio.loginlibrary.view.visitbind.verify;

import model.VerifyState;

public abstract class VerifyStateSwitchMap {
    public static final int[] $SwitchMap$model$VerifyState;

    // Maps enum ordinals to switch case labels.
    static {
        // Sized to the number of enum constants; entries 17, 23 and 12 become 1, 2 and 3, and
        // every other ordinal reads 0.
        int[] mapping = new int[VerifyState.values().length];
        try {
            mapping[17] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[23] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$VerifyState = mapping;
    }
}
