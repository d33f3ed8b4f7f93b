/*
 * Assembles the registration screen's RegisterStyleSetting from resource ids, four nested button
 * styles and display flags. The constructor sets the title and text colours. It derives the
 * secondary, secondary-active and guest buttons from ButtonStyleBuilder defaults with their own
 * backgrounds, and gives the guest button its own text colours as well. It also turns on the terms
 * checkbox and the suggestion text. The send-request button keeps every default. build converts
 * each nested builder at call time, so edits made between construction and build are reflected.
 */
package login.style;

import android.os.Parcelable;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ButtonStyleSetting;
import com.privovio.loginlibrary.module.style.RegisterStyleSetting;

public final class RegisterStyleBuilder {

    public final ButtonStyleBuilder guestButtonStyle;

    public final ButtonStyleBuilder secondaryActiveButtonStyle;

    public final ButtonStyleBuilder secondaryButtonStyle;
    public boolean showSuggestion;
    public boolean showTermsCheckbox;

    public int suggestTextColor;

    public int textColor;

    public int titleColor;

    /**
     * Initialised at declaration and never customised here.
     */
    public final ButtonStyleBuilder sendRequestButtonStyle = new ButtonStyleBuilder();

    /**
     * A plain colour id, passed separately from sendRequestButtonStyle.
     */
    public final int sendRequestButtonColor = R.color.loginlibrary_sendRequest_button_enable_color;

    public int subtitleColor = R.color.loginlibrary_generalTextColor;

    public final int emailIcon = R.drawable.icon_signup_email;

    public final int cellphoneIcon = R.drawable.icon_signup_cellphone;

    /**
     * Final and set before the constructor runs, so the guest button's text fields can copy it
     * there.
     */
    public final int guestButtonTextColor = R.color.loginlibrary_guest_button_light_textColor;

    public int countryCodeTextColor = R.color.loginlibrary_countryCode_spinner_textColor;

    public int divideLineColor = R.color.loginlibrary_cellphone_divideLineColor;

    public int inputBackgroundColor = android.R.color.black;

    public int transparentColor = android.R.color.transparent;

    public int borderWidth = R.dimen.loginlibrary_editText_borderWidth;

    public int inputBorderWidth = R.dimen.loginlibrary_editText_borderWidth;

    public int inputTextColor = android.R.color.white;

    public int hintTextColor = R.color.loginlibrary_editText_hint_textColor;

    public int errorTextColor = R.color.loginlibrary_editText_error_color;

    public int errorColor = R.color.loginlibrary_editText_error_color;

    public int buttonBackgroundColor = R.color.loginlibrary_generalTextColor;

    public int buttonTextColor = R.color.loginlibrary_generalTextColor;

    public int cellphoneDivideLineColor = R.color.loginlibrary_cellphone_divideLineColor;

    /**
     * A string resource id, not a colour.
     */
    public final int suggestionWordRes = R.string.loginlibrary_registry_cellphone_suggestion_word;

    /**
     * Final and passed as the last argument to the setting.
     */
    public final int divideLineColor2 = R.color.loginlibrary_registry_divideLine_color;

    public int backgroundColor = R.color.loginlibrary_normal_backgroundColor;

    public RegisterStyleBuilder() {
        int loginlibrary_generalTextColor = R.color.loginlibrary_generalTextColor;
        this.titleColor = loginlibrary_generalTextColor;
        this.textColor = loginlibrary_generalTextColor;
        // The secondary and secondary-active buttons receive identical backgrounds but are
        // separate objects, so a later change to one leaves the other untouched.
        ButtonStyleBuilder buttonStyleBuilder = new ButtonStyleBuilder();
        buttonStyleBuilder.enableBackgroundColor = R.color.loginlibrary_secondary_sendRequest_button_enable_color;
        buttonStyleBuilder.activeBackgroundColor = R.color.loginlibrary_secondary_sendRequest_button_active_color;
        this.secondaryButtonStyle = buttonStyleBuilder;
        ButtonStyleBuilder activeStyleBuilder = new ButtonStyleBuilder();
        activeStyleBuilder.enableBackgroundColor = R.color.loginlibrary_secondary_sendRequest_button_enable_color;
        activeStyleBuilder.activeBackgroundColor = R.color.loginlibrary_secondary_sendRequest_button_active_color;
        this.secondaryActiveButtonStyle = activeStyleBuilder;
        Parcelable.Creator<ButtonStyleSetting> creator = ButtonStyleSetting.CREATOR;
        ButtonStyleBuilder guestStyleBuilder = new ButtonStyleBuilder();
        guestStyleBuilder.activeBackgroundColor = R.color.loginlibrary_guest_button_light_active_backgroundColor;
        guestStyleBuilder.enableBackgroundColor = R.color.loginlibrary_guest_button_light_enable_backgroundColor;
        // Field initialisers run first, so guestButtonTextColor already holds its id here.
        guestStyleBuilder.generalTextColor = this.guestButtonTextColor;
        guestStyleBuilder.textColor = this.guestButtonTextColor;
        this.guestButtonStyle = guestStyleBuilder;
        this.suggestTextColor = R.color.loginlibrary_registry_cellphone_suggest_textColor;
        // Both flags default to true, and callers can clear either before build.
        this.showTermsCheckbox = true;
        this.showSuggestion = true;
    }

    public final RegisterStyleSetting build() {
        // Takes thirty positional arguments. The literal false in the twenty-ninth position has no
        // field, so it cannot be changed through this builder. The four nested styles are
        // converted here in send-request, secondary, secondary-active, guest order.
        return new RegisterStyleSetting(this.backgroundColor, this.titleColor, this.subtitleColor, this.countryCodeTextColor, this.divideLineColor, this.textColor, this.inputBackgroundColor, this.hintTextColor, this.transparentColor, this.borderWidth, this.inputTextColor, this.errorTextColor, this.errorColor, this.buttonBackgroundColor, this.buttonTextColor, this.emailIcon, this.cellphoneIcon, this.guestButtonTextColor, this.cellphoneDivideLineColor, this.sendRequestButtonColor, this.sendRequestButtonStyle.build(), this.secondaryButtonStyle.build(), this.secondaryActiveButtonStyle.build(), this.guestButtonStyle.build(), this.showTermsCheckbox, this.suggestionWordRes, this.suggestTextColor, this.showSuggestion, false, this.divideLineColor2);
    }
}
