/*
 * Produces the verification-code screen's VerifyCodeStyleSetting from colour, drawable and
 * dimension ids, a back-button flag and three nested button styles. The send-request and resend
 * buttons keep ButtonStyleBuilder defaults. The confirm button gets its own background, border,
 * text and unable colours and a different border-width dimension.
 */
package login.style;

import android.os.Parcelable;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ButtonStyleSetting;
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting;

public final class VerifyCodeStyleBuilder {

    public final ButtonStyleBuilder confirmButtonStyle;

    public final ButtonStyleBuilder reSendButtonStyle;

    public final ButtonStyleBuilder sendRequestButtonStyle;

    public int textColor = R.color.loginlibrary_generalTextColor;

    public int backgroundColor = R.color.loginlibrary_normal_backgroundColor;

    public int titleColor = R.color.loginlibrary_generalTextColor;

    public int subtitleColor = R.color.loginlibrary_generalTextColor;

    public int accountTextColor = R.color.loginlibrary_verify_account_textColor;

    public int inputTextColor = R.color.loginlibrary_generalTextColor;

    public int whiteColor = android.R.color.white;

    public int blackColor = android.R.color.black;

    public int hintTextColor = R.color.loginlibrary_editText_hint_textColor;

    public int transparentColor = android.R.color.transparent;

    public int borderWidth = R.dimen.loginlibrary_editText_borderWidth;

    public int resendTextColor = R.color.loginlibrary_reSend_verifyCode_textColor;

    public int resendWaitingTextColor = R.color.loginlibrary_reSend_verifyCode_waiting_textColor;

    public int okIcon = R.drawable.img_singup_ok;

    public int errorColor = R.color.loginlibrary_generalTextColor;
    /**
     * Stays true unless a caller clears it before build.
     */
    public boolean showBackButton = true;

    public VerifyCodeStyleBuilder() {
        this.sendRequestButtonStyle = new ButtonStyleBuilder();
        this.reSendButtonStyle = new ButtonStyleBuilder();
        Parcelable.Creator<ButtonStyleSetting> creator = ButtonStyleSetting.CREATOR;
        ButtonStyleBuilder confirmStyleBuilder = new ButtonStyleBuilder();
        confirmStyleBuilder.activeBackgroundColor = R.color.login_library_color_9E9E9E;
        // The chained assignment gives borderColor and enableBackgroundColor the same colour id.
        confirmStyleBuilder.enableBackgroundColor = confirmStyleBuilder.borderColor = R.color.login_library_color_757575;
        int login_library_color_FFFFFF = R.color.login_library_color_FFFFFF;
        confirmStyleBuilder.generalTextColor = login_library_color_FFFFFF;
        confirmStyleBuilder.textColor = login_library_color_FFFFFF;
        // The unable background reuses the same id as both text colours.
        confirmStyleBuilder.unableBackgroundColor = login_library_color_FFFFFF;
        // Replaces the default border-width dimension with a separate dimension resource.
        confirmStyleBuilder.borderWidth = R.dimen.loginlibrary_un_focus_button_borderWidth;
        this.confirmButtonStyle = confirmStyleBuilder;
    }

    public final VerifyCodeStyleSetting build() {
        // Takes nineteen positional arguments. confirmButtonStyle comes last, after
        // showBackButton, not beside the other two button styles, so keep that position when
        // editing.
        return new VerifyCodeStyleSetting(this.textColor, this.backgroundColor, this.titleColor, this.subtitleColor, this.accountTextColor, this.inputTextColor, this.whiteColor, this.blackColor, this.hintTextColor, this.transparentColor, this.borderWidth, this.resendTextColor, this.resendWaitingTextColor, this.okIcon, this.errorColor, this.sendRequestButtonStyle.build(), this.reSendButtonStyle.build(), this.showBackButton, this.confirmButtonStyle.build());
    }
}
