/*
 * Collects resource ids for the forgot-password screen and packs them, with a nested button style,
 * into a ForgotPasswordStyleSetting. Defaults come from the field initialisers and the
 * constructor. Callers may overwrite any public field before build. The nested buttonStyle
 * reference is final, but its own fields stay mutable.
 */
package login.style;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting;

public final class ForgotPasswordStyleBuilder {

    /**
     * Left at ButtonStyleBuilder defaults. It is converted afresh on each build, so edits made to
     * it before build take effect.
     */
    public final ButtonStyleBuilder buttonStyle = new ButtonStyleBuilder();

    public int countryCodeTextColor;

    public int divideLineColor;

    public int selectedTabTextColor;
    public boolean showCloseButton;

    public int subtitleColor;

    public int tabIndicatorColor;

    public int tabTextColor;

    public int titleColor;

    public int unselectedTabTextColor;

    public int backgroundColor = R.color.loginlibrary_normal_backgroundColor;

    public int tabBackgroundColor = android.R.color.transparent;

    public int tabLayoutBorderWidth = R.dimen.loginlibrary_forgotPassword_tabLayout_background_borderWidth;

    public int hintTextColor = R.color.loginlibrary_editText_hint_textColor;

    public int inputBackgroundColor = android.R.color.black;

    public int inputErrorColor = android.R.color.transparent;

    public int inputBorderWidth = R.dimen.loginlibrary_editText_borderWidth;

    public int inputTextColor = android.R.color.white;

    public ForgotPasswordStyleBuilder() {
        // Title, subtitle and tab indicator share the general text colour, while tab text and
        // selected tab text share colorAccent.
        int loginlibrary_generalTextColor = R.color.loginlibrary_generalTextColor;
        this.titleColor = loginlibrary_generalTextColor;
        this.subtitleColor = loginlibrary_generalTextColor;
        this.tabTextColor = R.color.colorAccent;
        this.tabIndicatorColor = loginlibrary_generalTextColor;
        this.unselectedTabTextColor = R.color.loginlibrary_forgot_password_unselected_tabTextColor;
        this.selectedTabTextColor = R.color.colorAccent;
        this.countryCodeTextColor = R.color.loginlibrary_countryCode_spinner_textColor;
        this.divideLineColor = R.color.loginlibrary_cellphone_divideLineColor;
        this.showCloseButton = true;
    }

    public final ForgotPasswordStyleSetting build() {
        // Each call makes a new setting from the current field values. Most arguments are int
        // resource ids, so their positions must follow the library constructor exactly.
        return new ForgotPasswordStyleSetting(this.backgroundColor, this.titleColor, this.subtitleColor, this.tabTextColor, this.tabIndicatorColor, this.tabBackgroundColor, this.unselectedTabTextColor, this.selectedTabTextColor, this.tabLayoutBorderWidth, this.hintTextColor, this.inputBackgroundColor, this.inputBorderWidth, this.inputBorderWidth, this.inputTextColor, this.countryCodeTextColor, this.divideLineColor, this.buttonStyle.build(), this.showCloseButton);
    }
}
