package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.privovio.WuCaiShen.R

/**
 * 電話號碼、驗證碼輸入框，上下方分隔線。
 */
internal class EditTextBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginEditTextBackgroundViewStyle
) : View(context, attrs, defStyleAttr, 0)
