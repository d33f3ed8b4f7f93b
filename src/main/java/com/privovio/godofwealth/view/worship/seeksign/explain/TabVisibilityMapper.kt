/*
 * Turns a scroll event into one visibility flag per tab item, in list order. Each flag comes from
 * testing the scroll offset against the vertical span of the section view that the item names.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import android.view.View
import androidx.core.widget.NestedScrollView
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent as ScrollChangeEvent
import fortune.TabItem
import logging.AppLogger

/**
 * Map each tab label to whether the scroll position lies inside its section
 */
class TabVisibilityMapper(
    private val tabLabels: List<TabItem>
) : ((ScrollChangeEvent) -> List<Pair<TabItem, Boolean>>) {

    override fun invoke(changeEvent: ScrollChangeEvent): List<Pair<TabItem, Boolean>> {
        AppLogger.log(changeEvent)

        val nestedScrollView = (changeEvent.view as NestedScrollView)
        return tabLabels.map { label ->
            val view = nestedScrollView.findViewById<View>(label.viewId)
            val startOfView = view.y
            val endOfView = startOfView + view.height
            // The range is half-open. For a view at y 400 with height 300, a scrollY from 400 to
            // 699 counts as inside, but 700 does not.
            val visible =
                changeEvent.scrollY >= startOfView && changeEvent.scrollY < endOfView

            label to visible
        }
    }
}
