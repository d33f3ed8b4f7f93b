/*
 * Holds the int identifier of the captcha view's default text color.
 */
package com.privovio;

public final class R$color {
    public static final int captcha_default_textColor = 2131099703;

    private R$color() {
    }
}
