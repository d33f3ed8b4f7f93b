/*
 * Forwards a click event to the block result dialog's see-sign callback, if set.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

class SeeSignClickHandler(private val dialog: SeekSignBlockResultDialog) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.seeSignCallback?.invoke()
    }

}
