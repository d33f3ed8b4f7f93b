/*
 * Applies validation states from the registration form. A SubmitState passes its result and the
 * current policy checkbox to the fragment. EmailErrorState reveals the email error text and gives
 * the email field a restyled error background, colored from the activity's style setting. Other
 * states are ignored.
 */
package com.privovio.loginlibrary.view.registery

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import registry.EmailErrorState
import registry.RegistryState
import registry.SubmitState
import util.dpToPx

/**
 * 處理使用者輸入資料驗證後的狀態：送出，或顯示 Email 錯誤
 */
internal class RegistryEventHandler(private val fragment: RegisterFragment) : (RegistryState) -> Unit {
    override fun invoke(state: RegistryState) {
        // The checkbox is read when the state arrives, since the state itself does not carry it.
        if (state is SubmitState) {
            fragment.updateSubmitState(
                validationResult = state.validationResult,
                isCheckedBox = fragment.binding!!.policyApproveCheckBox.isChecked,
            )
        } else if (state == EmailErrorState) {
            // Without a LoginLibraryMainActivity host there is no style setting, so the method
            // returns before the error text is shown.
            val styleSetting = (fragment.activity as? LoginLibraryMainActivity)?.registerStyleSetting ?: return
            fragment.binding!!.run {
                emailAccountErrorInfoTextView.visibility = View.VISIBLE
                registryEmailAccountEditText.run {
                    // mutate() gives this field its own drawable state, so the color changes below
                    // do not alter other users of the same resource.
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.login_library_shape_registry_input_background_error
                    )?.mutate()?.let { drawable ->
                        when (drawable) {
                            is GradientDrawable -> {
                                // Only a GradientDrawable is restyled and assigned; any other
                                // drawable type leaves the background unchanged.
                                val inputHintColor =
                                    ContextCompat.getColor(context, styleSetting.inputHintColor)
                                // The fill takes inputHintColor, while the border below takes
                                // inputBackgroundColor.
                                drawable.setColor(inputHintColor)
                                // dpToPx returns a non-Int value here, so the stroke width is
                                // truncated by toInt(): a result of 5.25 becomes a 5 px border.
                                drawable.cornerRadius = dpToPx(4)
                                drawable.setStroke(
                                    dpToPx(2).toInt(),
                                    ContextCompat.getColor(
                                        context,
                                        styleSetting.inputBackgroundColor
                                    )
                                )
                                // This replaces the field's previous background with the restyled
                                // copy.
                                background = drawable
                            }
                        }
                    }
                }
            }
        }
    }
}
