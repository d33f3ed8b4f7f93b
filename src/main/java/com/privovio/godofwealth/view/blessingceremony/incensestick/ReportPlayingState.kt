/*
 * Sends the view model a ClickEvent carrying whether the ignite animation is running at the moment
 * of the call.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import app.incense.ClickEvent

class ReportPlayingState(private val activity: BCIncenseStickActivity) : Function0<Unit> {
    override fun invoke() {
        activity.run {
            viewModel.sendEvent(ClickEvent(binding.igniteAnimationView.isAnimating))
        }
    }
}
