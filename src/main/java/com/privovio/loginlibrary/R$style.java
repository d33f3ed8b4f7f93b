/*
 * Lists integer IDs for styles and themes used by the login, bind and web screens. A theme ID goes
 * to setTheme or a ContextThemeWrapper, and a style ID goes to a view's default style or to
 * TextView.setTextAppearance.
 */
package com.privovio.loginlibrary;

public final class R$style {
    public static final int CMoneyLoginCountryCodeDivideLineViewStyle = 2132017442;
    public static final int CMoneyLoginEditTextBackgroundView = 2132017443;
    /**
     * By Android's naming rule, a style named with dots appears here with underscores.
     * LoginLibraryTheme_Login therefore names a style whose name extends LoginLibraryTheme, and
     * such a name inherits from its prefix unless it declares another parent.
     */
    public static final int LoginLibraryTheme = 2132017473;
    public static final int LoginLibraryTheme_Login = 2132017474;
    public static final int RegistryInput = 2132017529;
    /**
     * The resend-button text appearance has base, Enable and Unable entries with separate IDs, so
     * switching appearance means applying a different ID.
     */
    public static final int TextAppearance_CMoney_Login_ResendButton = 2132017661;
    public static final int TextAppearance_CMoney_Login_ResendButton_Enable = 2132017662;
    public static final int TextAppearance_CMoney_Login_ResendButton_Unable = 2132017663;
    /**
     * The three Bind themes must be applied with setTheme before the activity inflates its views.
     * Views built before the call keep the attributes they were built with.
     */
    public static final int Theme_CMoney_Login_Bind = 2132017763;
    public static final int Theme_CMoney_Login_Bind_Cellphone_Input = 2132017764;
    public static final int Theme_CMoney_Login_Bind_Cellphone_Verify = 2132017765;
    public static final int Theme_CMoney_Web = 2132017766;
    /**
     * VisitBindEditTextNormalStyle and VisitBindPage_NoActionBar are the only style IDs here with
     * the VisitBind prefix.
     */
    public static final int VisitBindEditTextNormalStyle = 2132017968;
    public static final int VisitBindPage_NoActionBar = 2132017969;
    public static final int Widget_CMoney_Login_CellphoneTextView = 2132018044;
    public static final int Widget_CMoney_Login_CountryCodeCheckedTextView = 2132018045;
    public static final int Widget_CMoney_Login_CountryCodeSpinnerTextView = 2132018046;
    public static final int Widget_CMoney_Login_EditText = 2132018047;
    public static final int Widget_CMoney_Login_InfoTextView = 2132018048;
    /**
     * The NextStepButton and TitleTextView styles each have a Bind variant, distinct IDs that
     * follow the same dotted naming rule.
     */
    public static final int Widget_CMoney_Login_NextStepButton = 2132018049;
    public static final int Widget_CMoney_Login_NextStepButton_Bind = 2132018050;
    public static final int Widget_CMoney_Login_ResendButton = 2132018051;
    public static final int Widget_CMoney_Login_TermsTextView = 2132018052;
    public static final int Widget_CMoney_Login_TitleTextView = 2132018053;
    public static final int Widget_CMoney_Login_TitleTextView_Bind_Cellphone = 2132018054;
    public static final int noAnimation = 2132018366;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$style() {
    }
}
