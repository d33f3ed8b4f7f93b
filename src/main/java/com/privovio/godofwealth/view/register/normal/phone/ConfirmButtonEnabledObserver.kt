/*
 * Mirrors the view model's submit-allowed flag onto the confirm button's enabled state.
 */
package com.privovio.godofwealth.view.register.normal.phone

class ConfirmButtonEnabledObserver(
    private val owner: PhoneRegisterFragment
) : (Boolean) -> Unit {

    override fun invoke(canSubmit: Boolean) {
        owner.binding!!.viewN.isEnabled = canSubmit
    }
}
