package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.privovio.WuCaiShen.R

/**
 *  下一步 button。
 */
internal class NextStepButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginNextStepButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
