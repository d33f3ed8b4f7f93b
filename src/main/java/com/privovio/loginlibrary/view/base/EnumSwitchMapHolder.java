/*
 * Translates ViewMode ordinals 0, 4, 6 and 2 into case numbers 1 to 4, and every other ordinal
 * stays 0. Writing index 6 needs ViewMode to have at least seven constants.
 */
package com.privovio.loginlibrary.view.base;

import app.login.ViewMode;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$w9$ViewMode;

    // Indexed by ViewMode ordinal.
    static
    {
        $SwitchMap$w9$ViewMode = new int[ViewMode.values().length];
        $SwitchMap$w9$ViewMode[0] = 1;
        $SwitchMap$w9$ViewMode[4] = 2;
        $SwitchMap$w9$ViewMode[6] = 3;
        $SwitchMap$w9$ViewMode[2] = 4;
    }
}
