/*
 * Holds resource ids for a visitor registration screen and converts them, with one default button
 * style, into a VisitRegisterStyleSetting. Every id field is final and assigned once in the
 * constructor. Unlike the other builders in this package, only the nested buttonStyle's fields can
 * be adjusted after construction.
 */
package login.style;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting;

public final class VisitRegisterStyleBuilder {

    public final int backgroundColor;

    public final ButtonStyleBuilder buttonStyle;

    public final int borderWidth;
    public final int cellphoneDivideLineColor;

    public final int countryCodeTextColor;
    public final int divideLineColor;

    public final int errorColor;

    public final int errorTextColor;

    public final int hintTextColor;

    public final int inputTextColor;

    public final int textColor;

    public VisitRegisterStyleBuilder() {
        int normalBackground = R.color.visit_bind_normal_backgroundColor;
        this.backgroundColor = normalBackground;
        // A single general text id serves both textColor and inputTextColor.
        int generalText = R.color.visit_bind_generalTextColor;
        this.textColor = generalText;
        this.countryCodeTextColor = R.color.visit_bind_countryCode_spinner_textColor;
        // The divide-line id is reused for cellphoneDivideLineColor.
        int divideLine = R.color.visit_bind_cellphone_divideLineColor;
        this.divideLineColor = divideLine;
        this.inputTextColor = generalText;
        int editTextBorderWidth = R.dimen.visit_bind_editText_borderWidth;
        this.borderWidth = editTextBorderWidth;
        int editTextHint = R.color.visit_bind_editText_hint_textColor;
        this.hintTextColor = editTextHint;
        // errorColor and errorTextColor share one id.
        int editTextError = R.color.visit_bind_editText_error_color;
        this.errorColor = editTextError;
        this.errorTextColor = editTextError;
        this.cellphoneDivideLineColor = divideLine;
        ButtonStyleBuilder buttonStyleBuilder = new ButtonStyleBuilder();
        this.buttonStyle = buttonStyleBuilder;
    }

    public final VisitRegisterStyleSetting build() {
        // The black, transparent and white system colours and the trailing true are literals in
        // this call, not fields, so they are the same for every instance.
        return new VisitRegisterStyleSetting(this.backgroundColor, this.textColor, this.countryCodeTextColor, this.divideLineColor, this.inputTextColor, android.R.color.black, this.hintTextColor, android.R.color.transparent, this.borderWidth, android.R.color.white, this.errorColor, this.errorTextColor, this.cellphoneDivideLineColor, this.buttonStyle.build(), true);
    }
}
