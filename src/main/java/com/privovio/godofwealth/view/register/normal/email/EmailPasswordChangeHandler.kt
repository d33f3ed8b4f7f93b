/*
 * Ignores the typed text and tells EmailViewModel to refresh whether submit is enabled.
 */
package com.privovio.godofwealth.view.register.normal.email

class EmailPasswordChangeHandler(
    private val owner: EmailViewModel
) : (String) -> Unit {

    override fun invoke(update: String) {
        EmailViewModel.refreshSubmitEnabled(owner)
    }
}
