/*
 * Runs the dialog's shareUnlockCallback when invoked; nothing happens if it is unset.
 */
package com.privovio.godofwealth.view.fortune

class ShareUnlockClickHandler(private val dialog: ShareUnlockDialog) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        dialog.shareUnlockCallback?.invoke()
    }
}
