/*
 * Builds four style settings, for the login, register, forgot-password and verify-code screens,
 * once in a static initializer when the class is first loaded, and exposes them as static final
 * fields. Each setting follows the same order. Resource ids are set on a page builder, and a
 * separate ButtonStyleBuilder is filled. That button builder is passed to copyFrom on the page
 * builder's nested button style, and then build() is called. Every color, icon and width entry is
 * an Android resource id from the app's R or from android.R, not a literal value. The class is
 * abstract and has no instance members, so it is used only through its fields.
 */
package com.privovio.godofwealth.view.setting.baselogin;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting;
import com.privovio.loginlibrary.module.style.LoginStyleSetting;
import com.privovio.loginlibrary.module.style.RegisterStyleSetting;
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting;

import login.style.ButtonStyleBuilder;
import login.style.ForgotPasswordStyleBuilder;
import login.style.LoginStyleBuilder;
import login.style.RegisterStyleBuilder;
import login.style.VerifyCodeStyleBuilder;

public abstract class LoginStyles {
    /**
     * All four fields are assigned once in the static block; the builders are locals and are not
     * kept afterwards.
     */
    public static final ForgotPasswordStyleSetting forgotPasswordStyle;
    public static final LoginStyleSetting loginStyle;
    public static final RegisterStyleSetting registerStyle;
    public static final VerifyCodeStyleSetting verifyCodeStyle;

    static {
        // On the login page, the person and key icons use one drawable for both the idle and
        // active states, so the two states look the same. The logo background and top logo both
        // point at the platform transparent color.
        LoginStyleBuilder loginStyle2 = new LoginStyleBuilder();
        // pageBackgroundColor is given a drawable id, the login_background image, rather than a
        // color id.
        loginStyle2.pageBackgroundColor = R.drawable.login_background;
        loginStyle2.logoBackgroundColor = android.R.color.transparent;
        loginStyle2.topLogo = android.R.color.transparent;
        loginStyle2.editTextBackgroundColor = R.color.white;
        loginStyle2.textColor = R.color.brownish_grey;
        loginStyle2.hintColor = R.color.pinkish_grey;
        loginStyle2.hintBackgroundColor = R.color.color_45979797;
        // editText_border_width is one dimension id, reused for border widths on every other
        // screen below.
        loginStyle2.editTextBorderWidth = R.dimen.editText_border_width;
        loginStyle2.personIcon = R.drawable.login_person_no_text;
        loginStyle2.personActiveIcon = R.drawable.login_person_no_text;
        loginStyle2.keyIcon = R.drawable.login_password_no_text;
        loginStyle2.keyActiveIcon = R.drawable.login_password_no_text;
        loginStyle2.passwordTextColor = R.color.white;
        loginStyle2.accountTextColor = R.color.white;
        loginStyle2.countryCodeTextColor = R.color.white;
        loginStyle2.switchOffIcon = R.drawable.login_switch_off;
        loginStyle2.switchOnIcon = R.drawable.login_switch_on;
        loginStyle2.operationAreaBackgroundColor = android.R.color.transparent;
        loginStyle2.closeIcon = R.drawable.icon_close;
        loginStyle2.rememberAccount = true;
        loginStyle2.showSwitch = false;
        // On the secondary button, the enabled and active backgrounds and the border are
        // transparent. Every text, disabled and unable entry uses yellowy_brown, the unable
        // background included.
        ButtonStyleBuilder secondaryButtonStyle = new ButtonStyleBuilder();
        secondaryButtonStyle.enableBackgroundColor = android.R.color.transparent;
        secondaryButtonStyle.activeBackgroundColor = android.R.color.transparent;
        secondaryButtonStyle.borderColor = android.R.color.transparent;
        secondaryButtonStyle.disabledColor = R.color.yellowy_brown;
        secondaryButtonStyle.unableTextColor = R.color.yellowy_brown;
        secondaryButtonStyle.unableBorderColor = R.color.yellowy_brown;
        secondaryButtonStyle.textColor = R.color.yellowy_brown;
        secondaryButtonStyle.generalTextColor = R.color.yellowy_brown;
        secondaryButtonStyle.unableBackgroundColor = R.color.yellowy_brown;
        // The copy happens before build() below makes the login setting; the same copy-then-build
        // order repeats for each screen.
        loginStyle2.secondaryButtonStyle.copyFrom(secondaryButtonStyle);
        loginStyle2.showSwitch = false;
        loginStyle = loginStyle2.build();
        // The register page has a white background and black inputs with white text. Errors show
        // in red_d31212, and both the terms checkbox and suggestions are turned off.
        RegisterStyleBuilder registerStyle2 = new RegisterStyleBuilder();
        registerStyle2.backgroundColor = R.color.white;
        registerStyle2.titleColor = R.color.grey_f3f0f0;
        registerStyle2.subtitleColor = R.color.yellow;
        // The country code text, divider line, hint and transparentColor all share color_c1c1c1.
        registerStyle2.countryCodeTextColor = R.color.color_c1c1c1;
        registerStyle2.divideLineColor = R.color.color_c1c1c1;
        registerStyle2.textColor = R.color.brownish_grey;
        registerStyle2.inputBackgroundColor = R.color.black;
        registerStyle2.hintTextColor = R.color.color_c1c1c1;
        registerStyle2.transparentColor = R.color.color_c1c1c1;
        registerStyle2.borderWidth = R.dimen.editText_border_width;
        registerStyle2.inputTextColor = R.color.white;
        registerStyle2.errorColor = R.color.red_d31212;
        registerStyle2.errorTextColor = R.color.black;
        registerStyle2.buttonTextColor = R.color.brownish_grey;
        registerStyle2.buttonBackgroundColor = R.color.brownish_grey;
        registerStyle2.inputBorderWidth = R.color.brownish_grey;
        registerStyle2.showSuggestion = false;
        // The send-request button is yellow when enabled or active and has a color_c1c1c1
        // background when unable or disabled. Its text is white, its unable text and border are
        // yellow, and its normal border is transparent.
        ButtonStyleBuilder sendRequestButtonStyle = new ButtonStyleBuilder();
        sendRequestButtonStyle.enableBackgroundColor = R.color.yellow;
        sendRequestButtonStyle.activeBackgroundColor = R.color.yellow;
        sendRequestButtonStyle.unableBackgroundColor = R.color.color_c1c1c1;
        sendRequestButtonStyle.borderColor = android.R.color.transparent;
        sendRequestButtonStyle.disabledColor = R.color.color_c1c1c1;
        sendRequestButtonStyle.unableTextColor = R.color.yellow;
        sendRequestButtonStyle.unableBorderColor = R.color.yellow;
        sendRequestButtonStyle.textColor = R.color.white;
        sendRequestButtonStyle.generalTextColor = R.color.white;
        registerStyle2.sendRequestButtonStyle.copyFrom(sendRequestButtonStyle);
        registerStyle2.showTermsCheckbox = false;
        registerStyle2.suggestTextColor = android.R.color.transparent;
        registerStyle2.showSuggestion = false;
        registerStyle = registerStyle2.build();
        // On the forgot-password page, the selected tab text is yellow and unselected tabs are
        // color_c1c1c1 on a transparent tab bar; the close button is hidden.
        ForgotPasswordStyleBuilder forgotPasswordStyleBuilder = new ForgotPasswordStyleBuilder();
        forgotPasswordStyleBuilder.backgroundColor = R.color.grey_f3f0f0;
        forgotPasswordStyleBuilder.titleColor = R.color.white;
        forgotPasswordStyleBuilder.subtitleColor = R.color.brownish_grey;
        forgotPasswordStyleBuilder.tabTextColor = R.color.yellow;
        forgotPasswordStyleBuilder.tabIndicatorColor = R.color.white;
        forgotPasswordStyleBuilder.tabBackgroundColor = android.R.color.transparent;
        forgotPasswordStyleBuilder.unselectedTabTextColor = R.color.color_c1c1c1;
        forgotPasswordStyleBuilder.selectedTabTextColor = R.color.yellow;
        forgotPasswordStyleBuilder.tabLayoutBorderWidth = R.dimen.editText_border_width;
        forgotPasswordStyleBuilder.hintTextColor = R.color.color_c1c1c1;
        forgotPasswordStyleBuilder.inputBackgroundColor = R.color.brownish_grey;
        forgotPasswordStyleBuilder.inputErrorColor = R.color.color_c1c1c1;
        forgotPasswordStyleBuilder.inputBorderWidth = R.dimen.editText_border_width;
        forgotPasswordStyleBuilder.inputTextColor = R.color.white;
        forgotPasswordStyleBuilder.countryCodeTextColor = R.color.color_c1c1c1;
        forgotPasswordStyleBuilder.divideLineColor = R.color.color_c1c1c1;
        forgotPasswordStyleBuilder.showCloseButton = false;
        // Carries the same color entries as the register send-request button. It is the only
        // button builder in this class that also sets borderWidth, to the shared
        // editText_border_width dimension.
        ButtonStyleBuilder buttonStyle = new ButtonStyleBuilder();
        buttonStyle.enableBackgroundColor = R.color.yellow;
        buttonStyle.activeBackgroundColor = R.color.yellow;
        buttonStyle.borderColor = android.R.color.transparent;
        buttonStyle.textColor = R.color.white;
        buttonStyle.generalTextColor = R.color.white;
        buttonStyle.unableBackgroundColor = R.color.color_c1c1c1;
        buttonStyle.unableTextColor = R.color.yellow;
        buttonStyle.unableBorderColor = R.color.yellow;
        buttonStyle.disabledColor = R.color.color_c1c1c1;
        buttonStyle.borderWidth = R.dimen.editText_border_width;
        forgotPasswordStyleBuilder.buttonStyle.copyFrom(buttonStyle);
        forgotPasswordStyleBuilder.showCloseButton = false;
        forgotPasswordStyle = forgotPasswordStyleBuilder.build();
        // On the verify-code page, the account text is brick, the ok icon comes from
        // ic_img_singup_ok, and the back button is hidden.
        VerifyCodeStyleBuilder verifyCodeStyleBuilder = new VerifyCodeStyleBuilder();
        verifyCodeStyleBuilder.textColor = R.color.white;
        verifyCodeStyleBuilder.backgroundColor = R.color.grey_f3f0f0;
        verifyCodeStyleBuilder.titleColor = R.color.brownish_grey;
        verifyCodeStyleBuilder.subtitleColor = R.color.brownish_grey;
        verifyCodeStyleBuilder.accountTextColor = R.color.brick;
        verifyCodeStyleBuilder.inputTextColor = R.color.brownish_grey;
        verifyCodeStyleBuilder.whiteColor = R.color.white;
        verifyCodeStyleBuilder.blackColor = R.color.black;
        verifyCodeStyleBuilder.hintTextColor = R.color.color_c1c1c1;
        verifyCodeStyleBuilder.transparentColor = R.color.color_c1c1c1;
        verifyCodeStyleBuilder.borderWidth = R.dimen.editText_border_width;
        // The resend text uses color_c1c1c1 both normally and while waiting, so the two states
        // look alike.
        verifyCodeStyleBuilder.resendTextColor = R.color.color_c1c1c1;
        verifyCodeStyleBuilder.resendWaitingTextColor = R.color.color_c1c1c1;
        verifyCodeStyleBuilder.okIcon = R.drawable.ic_img_singup_ok;
        verifyCodeStyleBuilder.errorColor = R.color.brownish_grey;
        verifyCodeStyleBuilder.showBackButton = false;
        // Holds the same nine entries as the register send-request button, but in its own builder,
        // so editing one screen's values leaves the other unchanged.
        ButtonStyleBuilder sendRequestButtonStyle2 = new ButtonStyleBuilder();
        sendRequestButtonStyle2.enableBackgroundColor = R.color.yellow;
        sendRequestButtonStyle2.activeBackgroundColor = R.color.yellow;
        sendRequestButtonStyle2.borderColor = android.R.color.transparent;
        sendRequestButtonStyle2.disabledColor = R.color.color_c1c1c1;
        sendRequestButtonStyle2.unableTextColor = R.color.yellow;
        sendRequestButtonStyle2.unableBorderColor = R.color.yellow;
        sendRequestButtonStyle2.textColor = R.color.white;
        sendRequestButtonStyle2.generalTextColor = R.color.white;
        sendRequestButtonStyle2.unableBackgroundColor = R.color.color_c1c1c1;
        verifyCodeStyleBuilder.sendRequestButtonStyle.copyFrom(sendRequestButtonStyle2);
        verifyCodeStyleBuilder.showBackButton = false;
        // The resend button differs from the send-request button only in its color_c1c1c1 border
        // and its white unable background.
        ButtonStyleBuilder reSendButtonStyle = new ButtonStyleBuilder();
        reSendButtonStyle.enableBackgroundColor = R.color.yellow;
        reSendButtonStyle.activeBackgroundColor = R.color.yellow;
        reSendButtonStyle.borderColor = R.color.color_c1c1c1;
        reSendButtonStyle.disabledColor = R.color.color_c1c1c1;
        reSendButtonStyle.unableTextColor = R.color.yellow;
        reSendButtonStyle.unableBorderColor = R.color.yellow;
        reSendButtonStyle.textColor = R.color.white;
        reSendButtonStyle.generalTextColor = R.color.white;
        reSendButtonStyle.unableBackgroundColor = R.color.white;
        verifyCodeStyleBuilder.reSendButtonStyle.copyFrom(reSendButtonStyle);
        verifyCodeStyleBuilder.showBackButton = false;
        // Built last, after both nested button styles have been copied in.
        verifyCodeStyle = verifyCodeStyleBuilder.build();
    }
}
