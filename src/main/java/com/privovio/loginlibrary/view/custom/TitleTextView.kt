package com.privovio.loginlibrary.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.WuCaiShen.R

/**
 * 共用的 TextView 標題。
 */
internal class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginTitleTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
