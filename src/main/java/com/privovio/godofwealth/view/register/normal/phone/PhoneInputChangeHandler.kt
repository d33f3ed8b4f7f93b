/*
 * On any text change, PhoneViewModel.refreshSubmitEnabled recomputes the submit-allowed state;
 * text unused.
 */
package com.privovio.godofwealth.view.register.normal.phone

class PhoneInputChangeHandler(
    private val owner: PhoneViewModel
) : (String) -> Unit {

    override fun invoke(update: String) {
        PhoneViewModel.refreshSubmitEnabled(owner)
    }
}
