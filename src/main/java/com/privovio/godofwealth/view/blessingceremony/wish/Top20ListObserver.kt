/*
 * Fills the scrolling list when the top wishes arrive and keeps it moving. It swaps the adapter's
 * items, sets the shared layout manager horizontal, and wires both into the binding's seventhView.
 * It then launches a loop on the activity's lifecycle scope that every 1200 ms may rotate the list
 * and scrolls toward its end.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.privovio.godofwealth.view.worship.wish.VotiveInfo

class Top20ListObserver(private val activity:BCWishActivity)  : (List<VotiveInfo >) ->Unit {

    override fun invoke(top20ReturnWishes: List<VotiveInfo>) {
        activity.adapter.run {
            items = top20ReturnWishes
            notifyDataSetChanged()
        }
        activity.layoutManagerLazy.value.run { orientation = LinearLayoutManager.HORIZONTAL }

        with(activity.binding) {
            with(seventhView as RecyclerView) {
                layoutManager = activity.layoutManagerLazy.value
                setHasFixedSize(true)
                // Keeps up to 25 off-screen item views cached.
                setItemViewCacheSize(25)
                adapter = activity.adapter
            }
        }

        activity.lifecycleScope.launch {
            delay(1200)
            // The loop ends only when the lifecycle scope is cancelled, and each call of this
            // observer starts another loop.
            while (true) {
                // Near the end of the list the first item is moved to the back so the marquee keeps scrolling
                if (activity.layoutManagerLazy.value.findLastVisibleItemPosition() >= activity.adapter.items.size - 1 && activity.layoutManagerLazy.value.findFirstVisibleItemPosition() > 1) {
                    // With 20 items, rotation happens once row 19 is visible and the first visible
                    // row is at least 2.
                    activity.adapter.run {
                        // For example, [A,B,C,D] becomes [B,C,D,A], and notifyItemMoved(0, 3)
                        // reports that the first row moved to the last slot.
                        items = items.drop(1) + items.first()
                        notifyItemMoved(0, items.size - 1)
                    }
                }
                with(activity.binding.seventhView as RecyclerView) {
                   smoothScrollToPosition(
                        activity.adapter.items.size)
                }
                delay(1200)
            }
        }
    }
}
