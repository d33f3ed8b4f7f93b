/*
 * A resend button that reads its starting enabled flag and two text appearance ids from the
 * CMoneyLoginVerifyResendButton styleable at construction, then applies the appearance that
 * matches that flag. setEnabled is not overridden, so changing isEnabled later leaves the text
 * appearance as it was until setTextAppearanceBy is called with the new state.
 */
package com.privovio.loginlibrary.view.bind.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.privovio.WuCaiShen.R

/**
 * 重新發送驗證碼 button。
 */
internal class ResendButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyLoginResendButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * enable true text appearance.
     */
    private val enableTextAppearance: Int

    /**
     * enable false text appearance.
     */
    private val unableTextAppearance: Int

    init {
        // Values come from the layout attrs first, then the style in defStyleAttr, with
        // Theme_CMoney_Login_Bind_Cellphone_Verify as the fallback style.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CMoneyLoginVerifyResendButton,
            defStyleAttr, R.style.Theme_CMoney_Login_Bind_Cellphone_Verify
        ).apply {
            try {
                // If android:enabled is not set, the button starts disabled.
                isEnabled = getBoolean(
                    R.styleable.CMoneyLoginVerifyResendButton_android_enabled,
                    false
                )
                // Gives ResourcesCompat.ID_NULL when the attribute is absent.
                enableTextAppearance = getResourceId(
                    R.styleable.CMoneyLoginVerifyResendButton_enableTextAppearance,
                    ResourcesCompat.ID_NULL
                )
                unableTextAppearance = getResourceId(
                    R.styleable.CMoneyLoginVerifyResendButton_unableTextAppearance,
                    ResourcesCompat.ID_NULL
                )
            } finally {
                // recycle sits in finally, so the typed array is released even if a read throws.
                recycle()
            }
        }

        // Uses the flag set just above, so the first appearance matches the initial enabled state.
        setTextAppearanceBy(this.isEnabled)
    }

    /**
     * 依照 enabled, 設置各個情況的 text appearance.
     * @param enabled true->enableTextAppearance. false->unableTextAppearance
     */
    fun setTextAppearanceBy(enabled: Boolean) {
        if (enabled)
            setTextAppearance(context, enableTextAppearance)
        else
            setTextAppearance(context, unableTextAppearance)
    }
}
