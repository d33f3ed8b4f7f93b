/*
 * Wraps the dialog's backCallback as a Unit function; a null callback does nothing.
 */
package com.privovio.godofwealth.view.billing

/**
 * Invoke positive callback
 */
class PositiveCallbackInvoker(private val promptDonateDialog: PromptDonateDialog) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        promptDonateDialog.backCallback?.invoke()
    }
}
