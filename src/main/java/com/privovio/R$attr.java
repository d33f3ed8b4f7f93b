/*
 * Int identifiers for the captcha view's attributes; R$styleable builds its arrays and index
 * constants from these values, so changing one here changes what those arrays hold.
 */
package com.privovio;

public final class R$attr {
    public static final int cmoneyCaptchaCaptchaViewStyle = 2130968816;
    public static final int cmoneyCaptchaLength = 2130968817;
    public static final int cmoneyCaptchaMaxTextSize = 2130968818;
    public static final int cmoneyCaptchaMinTextSize = 2130968819;
    public static final int cmoneyCaptchaMode = 2130968820;
    public static final int cmoneyCaptchaSizeStepGranularity = 2130968821;
    public static final int cmoneyCaptchaTextColor = 2130968822;

    /**
     * Private, so the class only serves its static constants.
     */
    private R$attr() {
    }
}
