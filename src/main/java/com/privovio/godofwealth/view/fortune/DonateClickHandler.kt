/*
 * Runs the dialog's donateCallback when invoked; nothing happens if it is unset.
 */
package com.privovio.godofwealth.view.fortune

class DonateClickHandler(private val dialog: ShareUnlockDialog) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        dialog.donateCallback?.invoke()
    }
}
