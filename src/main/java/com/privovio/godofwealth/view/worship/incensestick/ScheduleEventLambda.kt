package com.privovio.godofwealth.view.worship.incensestick

/**
 * Shows the first-use dialog, which sends a click event afterwards
 *
 * @param activity activity showing the dialog
 */
class ScheduleEventLambda(private val activity: IncenseStickActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // The ClickEvent is built only when the dialog later invokes PlayingEventRetryLambda.
        activity.showFirstUseDialog(PlayingEventRetryLambda(activity))
    }
}
