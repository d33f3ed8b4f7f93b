/*
 * Wraps the dialog's donateCallback as a Unit function; a null callback does nothing.
 */
package com.privovio.godofwealth.view.billing

/**
 * Invoke negative callback
 */
class NegativeCallbackInvoker(private val promptDonateDialog: PromptDonateDialog) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        promptDonateDialog.donateCallback?.invoke()
    }
}
