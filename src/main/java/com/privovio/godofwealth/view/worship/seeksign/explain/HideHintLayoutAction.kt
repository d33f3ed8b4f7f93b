/*
 * Hides the hint layout in response to scroll events, looking the view up through the activity's
 * binding on each event.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import android.view.View
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent as ScrollChangeEvent
import app.ui2.ViewUtils.hide

/**
 * Hide the hint layout when it is visible
 */
class HideHintLayoutAction(
    private val activity: SeekSignExplainActivity
) : ((ScrollChangeEvent) -> Unit) {
    override fun invoke(scrollChangeEvent: ScrollChangeEvent) {
        val constraintRoot = activity.binding.hintLayout.root

        // Acts only while the layout is visible, so later scroll events leave it alone.
        if (constraintRoot.visibility == View.VISIBLE) {
            hide(activity.binding.hintLayout.root)
        }
    }
}
