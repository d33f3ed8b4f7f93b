/*
 * Forwards a click event to the block result dialog's back callback, if set.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

class BackClickHandler(private val dialog: SeekSignBlockResultDialog): (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.backCallback?.invoke()
    }

}
