package com.privovio.loginlibrary.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.WuCaiShen.R

/**
 * 國家代碼 TextView。
 */
internal class CountryCodeSpinnerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginCountryCodeSpinnerTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
