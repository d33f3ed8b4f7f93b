package com.privovio.godofwealth.view.worship.incensestick

import app.incense.ClickEvent

/**
 * Sends a [ClickEvent] with the animation's playing state to the view model
 *
 * @param activity activity whose view model receives the event
 */
class PlayingEventLambda(private val activity: IncenseStickActivity) : () -> Unit {

    override fun invoke() {
        // isAnimating is read when the lambda runs. This sends the same event as PlayingEventRetryLambda.
        activity.viewModel.sendEvent(ClickEvent(activity.binding.incenseStickGifImage.isAnimating))
    }

}
