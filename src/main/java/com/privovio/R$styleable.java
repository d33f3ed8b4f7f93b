/*
 * Groups attribute identifiers from R$attr into two arrays, each paired with index constants that
 * give an attribute's position in its array: six view attributes in CMoneyCaptchaView and the
 * single view-style attribute in Theme.
 */
package com.privovio;

public final class R$styleable {
    public static final int[] CMoneyCaptchaView = {R$attr.cmoneyCaptchaLength, R$attr.cmoneyCaptchaMaxTextSize, R$attr.cmoneyCaptchaMinTextSize, R$attr.cmoneyCaptchaMode, R$attr.cmoneyCaptchaSizeStepGranularity, R$attr.cmoneyCaptchaTextColor};
    /**
     * Each index equals its attribute's position in the array above, so MinTextSize = 2 names the
     * third entry; reordering the array without renumbering these would pair an index with a
     * different attribute.
     */
    public static final int CMoneyCaptchaView_cmoneyCaptchaLength = 0;
    public static final int CMoneyCaptchaView_cmoneyCaptchaMaxTextSize = 1;
    public static final int CMoneyCaptchaView_cmoneyCaptchaMinTextSize = 2;
    public static final int CMoneyCaptchaView_cmoneyCaptchaMode = 3;
    public static final int CMoneyCaptchaView_cmoneyCaptchaSizeStepGranularity = 4;
    public static final int CMoneyCaptchaView_cmoneyCaptchaTextColor = 5;
    public static final int[] Theme = {R$attr.cmoneyCaptchaCaptchaViewStyle};
    public static final int Theme_cmoneyCaptchaCaptchaViewStyle = 0;

    private R$styleable() {
    }
}
