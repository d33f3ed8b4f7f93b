package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.WuCaiShen.R

/**
 * 資訊型 TextView
 */
internal class InfoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginInfoTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
