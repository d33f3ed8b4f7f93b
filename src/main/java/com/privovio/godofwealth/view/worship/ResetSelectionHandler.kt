/*
 * Forwards each call to the fragment's openPayPage with a null argument, ignoring the Unit input.
 */
package com.privovio.godofwealth.view.worship

class ResetSelectionHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            openPayPage(null)
        }
    }
}
