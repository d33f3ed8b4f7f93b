/*
 * Static lookup table indexed by RegistryState ordinal and filled once, when the class is
 * initialised.
 */
package com.privovio.loginlibrary.view.visitbind.registery;

import model.RegistryState;

public abstract class RegistryStateSwitchMap {
    public static final int[] $SwitchMap$model$RegistryState;

    // Maps enum ordinals to switch case labels.
    static {
        // Sized to the number of enum constants; entries 15, 13 and 21 become 1, 2 and 3, and
        // every other ordinal reads 0.
        int[] mapping = new int[RegistryState.values().length];
        try {
            mapping[15] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[21] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$RegistryState = mapping;
    }
}
