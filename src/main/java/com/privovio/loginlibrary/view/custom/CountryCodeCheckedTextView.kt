/*
 * Checked text view whose default style is the theme's cmoneyLoginCountryCodeCheckedTextViewStyle
 * attribute, so themes can restyle it without code; it adds no behaviour.
 */
package com.privovio.loginlibrary.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.privovio.WuCaiShen.R

internal class CountryCodeCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginCountryCodeCheckedTextViewStyle
) : AppCompatCheckedTextView(
    context, attrs, defStyleAttr
)
