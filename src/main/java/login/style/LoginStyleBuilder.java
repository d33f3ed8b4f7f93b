/*
 * Builds the login screen's LoginStyleSetting from drawable, colour and dimension resource ids
 * plus a few display flags. Two nested ButtonStyleBuilders cover the login button and a secondary
 * button. The constructor customises the login button and leaves the secondary one at defaults.
 * Public non-final fields can be changed before build. The final fields and the two private flags
 * hold the same values for every instance, because nothing here assigns them after initialisation.
 */
package login.style;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.LoginStyleSetting;

public final class LoginStyleBuilder {

    /**
     * The reference is final, but its fields stay mutable and are read again on every build.
     */
    public final ButtonStyleBuilder loginButtonStyle;

    public final ButtonStyleBuilder secondaryButtonStyle;

    public int switchOnIcon = R.drawable.btn_login_switchon;
    public boolean showSwitch = true;

    /**
     * Holds a drawable resource id, a shape, not a colour id.
     */
    public int pageBackgroundColor = R.drawable.shape_login_page_background;

    public int logoBackgroundColor = android.R.color.transparent;

    public int topLogo = R.drawable.img_login_top_custom_logo;

    public int editTextBackgroundColor = R.color.loginlibrary_login_editText_backgroundColor;

    public int textColor = R.color.loginlibrary_generalTextColor;

    public int hintColor = R.color.loginlibrary_login_editText_hintColor;

    public int hintBackgroundColor = android.R.color.transparent;

    public int editTextBorderWidth = R.dimen.loginlibrary_editText_borderWidth;

    public int personIcon = R.drawable.icon_login_person;

    public int personActiveIcon = R.drawable.icon_login_person_active;

    public int keyIcon = R.drawable.icon_login_key;

    public int keyActiveIcon = R.drawable.icon_login_key_active;

    public int passwordTextColor = R.color.loginlibrary_generalTextColor;

    public int accountTextColor = R.color.loginlibrary_generalTextColor;

    public int countryCodeTextColor = R.color.loginlibrary_generalTextColor;

    public int switchOffIcon = R.drawable.btn_login_switchoff;

    public int operationAreaBackgroundColor = R.color.loginlibrary_login_operation_area_backgroundColor;
    public boolean rememberAccount = false;

    public int closeIcon = R.drawable.icon_close;

    public final int firstUseBackgroundColor = R.color.loginlibrary_first_use_backgroundColor;

    public final int signInLogo = R.drawable.img_signin_logo;

    public final int forgotPasswordTextColor = R.color.loginlibrary_generalTextColor;
    /**
     * Private, final and false, so build always passes false for this flag, and the same holds for
     * showGuestMode.
     */
    private final boolean showRegisterBackground = false;

    public final int registerTextColor = R.color.login_library_color_FFFFFF;

    public final int cellphoneHintColor = R.color.loginlibrary_editText_hint_textColor;

    public final int whiteColor = R.color.login_library_color_FFFFFF;
    private final boolean showGuestMode = false;

    public LoginStyleBuilder() {
        // The login button starts from the general defaults, then overrides its enabled, active
        // and unable backgrounds, its disabled colour and both text colours.
        ButtonStyleBuilder buttonStyleBuilder = new ButtonStyleBuilder();
        buttonStyleBuilder.enableBackgroundColor = R.color.loginlibrary_login_sendRequest_button_enable_color;
        buttonStyleBuilder.activeBackgroundColor = R.color.loginlibrary_login_sendRequest_button_active_color;
        // forgotPasswordTextColor is already set here because field initialisers run before the
        // constructor body.
        buttonStyleBuilder.textColor = this.forgotPasswordTextColor;
        buttonStyleBuilder.generalTextColor = this.forgotPasswordTextColor;
        buttonStyleBuilder.unableBackgroundColor = R.color.loginlibrary_login_sendRequest_unable_borderColor;
        buttonStyleBuilder.disabledColor = R.color.loginlibrary_login_sendRequest_unable_textColor;
        // The off button's words: the builder's default (transparent) hid them on its grey fill.
        buttonStyleBuilder.unableTextColor = this.forgotPasswordTextColor;
        this.loginButtonStyle = buttonStyleBuilder;
        // The secondary button keeps every ButtonStyleBuilder default.
        this.secondaryButtonStyle = new ButtonStyleBuilder();
    }

    public final LoginStyleSetting build() {
        // Takes thirty-one positional arguments, mostly int ids, so their order must follow
        // LoginStyleSetting's constructor exactly. Both button builders are converted at this
        // point and pick up any edits made since construction.
        return new LoginStyleSetting(this.pageBackgroundColor, this.logoBackgroundColor, this.topLogo, this.editTextBackgroundColor, this.textColor, this.hintColor, this.hintBackgroundColor, this.editTextBorderWidth, this.personIcon, this.personActiveIcon, this.keyIcon, this.keyActiveIcon, this.passwordTextColor, this.accountTextColor, this.countryCodeTextColor, this.switchOnIcon, this.switchOffIcon, this.operationAreaBackgroundColor, this.rememberAccount, this.closeIcon, this.loginButtonStyle.build(), this.firstUseBackgroundColor, this.signInLogo, this.secondaryButtonStyle.build(), this.forgotPasswordTextColor, this.showRegisterBackground, this.registerTextColor, this.showSwitch, this.whiteColor, this.showGuestMode, this.cellphoneHintColor);
    }
}
