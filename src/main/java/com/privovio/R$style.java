/*
 * Holds the int identifier of the captcha view's widget style.
 */
package com.privovio;

public final class R$style {
    public static final int Widget_CMoney_Captcha_CaptchaView = 2132018043;

    private R$style() {
    }
}
