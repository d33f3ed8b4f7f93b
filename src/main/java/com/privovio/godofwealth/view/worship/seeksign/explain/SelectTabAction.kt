/*
 * Selects the tab at the item's position and ignores the paired visibility flag.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import fortune.TabItem

/**
 * Set TabLayout selected tab
 */
class SelectTabAction(
    private val activity: SeekSignExplainActivity
) : ((Pair<TabItem, Boolean>) -> Unit) {

    override fun invoke(selectTab: Pair<TabItem, Boolean>) {
        val (tabItem, _) = selectTab
        // Does nothing when there is no tab at that position.
        activity.binding.avatarView.getTabAt(tabItem.position)?.select()
    }
}
