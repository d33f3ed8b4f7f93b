package com.privovio.godofwealth.view.worship

/**
 * Ignores its argument; each call flips the worship flag in the fragment's view model.
 */
class ToggleSwitchHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            // Switches to the opposite of the current state; an unset state counts as off
            worshipViewModel.toggleWorship(!(worshipViewModel.isWorshipFlow.value ?: false))
        }
    }
}
