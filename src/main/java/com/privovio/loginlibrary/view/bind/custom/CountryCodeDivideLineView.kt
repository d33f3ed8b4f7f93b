package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.privovio.WuCaiShen.R

/**
 * 下拉式國碼，下方分隔線。
 */
internal class CountryCodeDivideLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginCountryCodeDivideLineViewStyle
) : View(context, attrs, defStyleAttr, 0)
