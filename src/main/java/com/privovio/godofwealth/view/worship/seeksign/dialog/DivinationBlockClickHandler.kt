/*
 * Forwards a click event to the sign result dialog's divination block callback, if set.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

class DivinationBlockClickHandler(private val dialog: SeekSignResultDialog): (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.divinationBlockCallback?.invoke()
    }

}
