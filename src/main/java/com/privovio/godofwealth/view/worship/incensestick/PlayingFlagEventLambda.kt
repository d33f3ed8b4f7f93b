package com.privovio.godofwealth.view.worship.incensestick

import app.incense.ShakeEvent

/**
 * Sends a [ShakeEvent] with the animation's playing state to the view model
 *
 * @param activity activity whose view model receives the event
 */
class PlayingFlagEventLambda(private val activity: IncenseStickActivity) : () -> Unit {

    override fun invoke() {
        // isAnimating is read when the lambda runs, not when it is constructed.
        activity.viewModel.sendEvent(ShakeEvent(activity.binding.incenseStickGifImage.isAnimating))
    }

}
