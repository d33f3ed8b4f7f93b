package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.privovio.WuCaiShen.R

/**
 * 輸入框。
 */
internal class CMoneyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginEditTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
