/*
 * Dismisses the given ShareUnlockDialog when invoked, ignoring its Unit argument.
 */
package com.privovio.godofwealth.view.fortune

class CloseDialogHandler(private val dialog: ShareUnlockDialog) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        dialog.dismiss()
    }
}
