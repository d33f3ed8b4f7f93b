package com.privovio.godofwealth.view.blessingceremony.incensestick

import app.incense.ClickEvent

/**
 * Sends the same event as ReportPlayingState; ShowAnimationThenReport passes it to showFirstUseDialog.
 */
class ReportPlayingStateOnStart(private val activity: BCIncenseStickActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.run {
            viewModel.sendEvent(ClickEvent(binding.igniteAnimationView.isAnimating))
        }
    }
}
