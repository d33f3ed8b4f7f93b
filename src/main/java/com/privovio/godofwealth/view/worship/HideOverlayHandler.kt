/*
 * Ignores its Unit argument and hides the worship fragment's ceremony hint on each call.
 */
package com.privovio.godofwealth.view.worship

class HideOverlayHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            setCeremonyHintVisible(false)
        }
    }
}
