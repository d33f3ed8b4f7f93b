/*
 * Maps custom attribute names to integer resource IDs. The numbers mean nothing to Java code by
 * themselves. They are only useful when passed to Android resource APIs or matched against the
 * arrays in R$styleable.
 */
package com.privovio.loginlibrary;

public final class R$attr {
    /**
     * These eleven consecutive IDs, from 2130968823 to 2130968833, appear in the same order as
     * entries 0 to 10 of the theme array in R$styleable.
     */
    public static final int cmoneyLoginCellphoneTextViewStyle = 2130968823;
    public static final int cmoneyLoginCountryCodeCheckedTextViewStyle = 2130968824;
    public static final int cmoneyLoginCountryCodeDivideLineViewStyle = 2130968825;
    public static final int cmoneyLoginCountryCodeSpinnerTextViewStyle = 2130968826;
    public static final int cmoneyLoginEditTextBackgroundViewStyle = 2130968827;
    public static final int cmoneyLoginEditTextStyle = 2130968828;
    public static final int cmoneyLoginInfoTextViewStyle = 2130968829;
    public static final int cmoneyLoginNextStepButtonStyle = 2130968830;
    public static final int cmoneyLoginResendButtonStyle = 2130968831;
    public static final int cmoneyLoginTermsTextViewStyle = 2130968832;
    public static final int cmoneyLoginTitleTextViewStyle = 2130968833;
    /**
     * Equals entry 1 of the resend-button array in R$styleable, so it is read at index 1 of the
     * TypedArray built from that array.
     */
    public static final int enableTextAppearance = 2130969042;
    public static final int unableTextAppearance = 2130969903;

    /**
     * Private so the class cannot be instantiated; it only holds static constants.
     */
    private R$attr() {
    }
}
