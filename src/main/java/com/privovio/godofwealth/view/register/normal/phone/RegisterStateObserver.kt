/*
 * Turns the view model's loading state into the shared loading dialog: DEFAULT shows it, ALTERNATE
 * hides it, other values do nothing.
 */
package com.privovio.godofwealth.view.register.normal.phone

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils

class RegisterStateObserver(
    private val owner: PhoneRegisterFragment
) : (LampOptionBase) -> Unit {

    override fun invoke(state: LampOptionBase) {
        when (state) {
            // The host activity must be an AppCompatActivity, or this cast throws.
            LampOption.DEFAULT -> ViewUtils.showLoading(owner.requireActivity() as AppCompatActivity, false, "")
            LampOption.ALTERNATE -> ViewUtils.hideLoading(owner.requireActivity() as AppCompatActivity)
        }
    }
}
