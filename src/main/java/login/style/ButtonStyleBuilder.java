/*
 * Mutable set of resource ids for one button's colours and border width, turned into the library's
 * ButtonStyleSetting by build. The screen builders in this package create a fresh instance,
 * overwrite the fields they need, and convert it when their own build runs. copyFrom clones every
 * value from another builder.
 */
package login.style;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ButtonStyleSetting;

public final class ButtonStyleBuilder {

    public int textColor = R.color.loginlibrary_generalTextColor;

    public int unableBorderColor = android.R.color.transparent;

    public int disabledColor = R.color.loginlibrary_sendRequest_button_unable_color;

    public int unableTextColor = android.R.color.transparent;

    public int unableBackgroundColor = R.color.loginlibrary_sendRequest_button_unable_color;

    public int borderColor = android.R.color.transparent;

    public int generalTextColor = R.color.loginlibrary_generalTextColor;

    public int activeBackgroundColor = R.color.loginlibrary_sendRequest_button_active_color;

    public int enableBackgroundColor = R.color.loginlibrary_sendRequest_button_enable_color;

    /**
     * Holds a dimension resource id; every other field holds a colour id.
     */
    public int borderWidth = R.dimen.loginlibrary_sendRequest_button_unable_borderWidth;

    public ButtonStyleSetting build() {
        // Argument order is set by ButtonStyleSetting's constructor and differs from field
        // declaration order. Every argument is an int, so a reordering compiles and silently swaps
        // colours.
        return new ButtonStyleSetting(this.enableBackgroundColor, this.activeBackgroundColor, this.borderColor, this.textColor, this.generalTextColor, this.unableBackgroundColor, this.unableTextColor, this.unableBorderColor, this.disabledColor, this.borderWidth);
    }

    /**
     * Copies all ten fields by value, so later edits to either builder do not affect the other. A
     * null argument throws NullPointerException on the first read.
     */
    public final void copyFrom(ButtonStyleBuilder buttonStyle) {
        this.enableBackgroundColor = buttonStyle.enableBackgroundColor;
        this.activeBackgroundColor = buttonStyle.activeBackgroundColor;
        this.borderColor = buttonStyle.borderColor;
        this.textColor = buttonStyle.textColor;
        this.generalTextColor = buttonStyle.generalTextColor;
        this.unableBackgroundColor = buttonStyle.unableBackgroundColor;
        this.unableTextColor = buttonStyle.unableTextColor;
        this.unableBorderColor = buttonStyle.unableBorderColor;
        this.disabledColor = buttonStyle.disabledColor;
        this.borderWidth = buttonStyle.borderWidth;
    }
}
