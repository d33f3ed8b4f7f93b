/*
 * Forwards a click event to the block result dialog's again callback, if set.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

class AgainClickHandler(private val dialog: SeekSignBlockResultDialog): (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.againCallback?.invoke()
    }

}
