/*
 * Text view for the login bind screens whose default style comes from the theme's
 * cmoneyLoginCellphoneTextViewStyle attribute; it adds no behaviour.
 */
package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.WuCaiShen.R

internal class CellphoneTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginCellphoneTextViewStyle
) : AppCompatTextView(
    context, attrs, defStyleAttr
)
