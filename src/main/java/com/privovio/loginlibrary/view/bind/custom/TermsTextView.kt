/*
 * Text view for the login bind screens whose default style comes from the theme's
 * cmoneyLoginTermsTextViewStyle attribute; it adds no behaviour.
 */
package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.WuCaiShen.R

internal class TermsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginTermsTextViewStyle
) : AppCompatTextView(
    context, attrs, defStyleAttr
)
