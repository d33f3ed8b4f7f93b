/*
 * Holds arrays of attribute IDs for obtainStyledAttributes, together with the index of each
 * attribute within its array. The TypedArray that call returns is ordered like the array passed
 * in, so each index constant reads its matching attribute. The TypedArray must be recycled after
 * use.
 */
package com.privovio.loginlibrary;

public final class R$styleable {
    /**
     * Index 1 reads entry 2130969042, which is R$attr.enableTextAppearance, and index 2 reads
     * 2130969903, which is R$attr.unableTextAppearance. An index and its array must change
     * together, or reads hit the wrong attribute.
     */
    public static final int CMoneyLoginVerifyResendButton_android_enabled = 0;
    public static final int CMoneyLoginVerifyResendButton_enableTextAppearance = 1;
    public static final int CMoneyLoginVerifyResendButton_unableTextAppearance = 2;
    public static final int[] CMoneyLoginVerifyResendButton = {16842766, 2130969042, 2130969903};
    /**
     * The eleven theme indices 0 to 10 follow the eleven R$attr style IDs in order. For example,
     * index 5 reads 2130968828, the R$attr edit-text style.
     */
    public static final int CMoneyMemberBindTheme_cmoneyLoginCellphoneTextViewStyle = 0;
    public static final int CMoneyMemberBindTheme_cmoneyLoginCountryCodeCheckedTextViewStyle = 1;
    public static final int CMoneyMemberBindTheme_cmoneyLoginCountryCodeDivideLineViewStyle = 2;
    public static final int CMoneyMemberBindTheme_cmoneyLoginCountryCodeSpinnerTextViewStyle = 3;
    public static final int CMoneyMemberBindTheme_cmoneyLoginEditTextBackgroundViewStyle = 4;
    public static final int CMoneyMemberBindTheme_cmoneyLoginEditTextStyle = 5;
    public static final int CMoneyMemberBindTheme_cmoneyLoginInfoTextViewStyle = 6;
    public static final int CMoneyMemberBindTheme_cmoneyLoginNextStepButtonStyle = 7;
    public static final int CMoneyMemberBindTheme_cmoneyLoginResendButtonStyle = 8;
    public static final int CMoneyMemberBindTheme_cmoneyLoginTermsTextViewStyle = 9;
    public static final int CMoneyMemberBindTheme_cmoneyLoginTitleTextViewStyle = 10;
    public static final int[] CMoneyMemberBindTheme = {2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833};

    /**
     * Private so the class cannot be instantiated.
     */
    private R$styleable() {
    }
}
