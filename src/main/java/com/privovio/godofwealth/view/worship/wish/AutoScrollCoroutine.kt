/*
 * Runs only while isDebug is true, waiting 1.2 seconds between steps and smooth-scrolling the wish
 * list toward its end. Once the end is visible, it moves the first item to the tail so scrolling
 * can go on. isDebug is checked again after every scroll, and the loop returns as soon as it is
 * false.
 */
package com.privovio.godofwealth.view.worship.wish

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

internal suspend fun WishActivity.autoScroll() {
    when (isDebug) {
        true -> {
            delay(100 * 12)
            while (true) {
                with(wishAdapter) {
                    with(layoutManager.value) {
                        // When the last item is visible and the first visible position is past 1,
                        // item 0 is moved to the end.
                        if (findLastVisibleItemPosition() >= items.size - 1 &&
                            findFirstVisibleItemPosition() > 1
                        ) {
                            // For items [A, B, C, D] this gives [B, C, D, A], and
                            // notifyItemMoved(0, 3) reports that same move to the adapter.
                            items = items.drop(1) + items.first()
                            notifyItemMoved(0, items.size - 1)
                        }
                    }
                }
                (binding.wishTypeView as RecyclerView).smoothScrollToPosition(wishAdapter.items.size)
                when (isDebug) {
                    true -> delay(100 * 12)
                    else -> return@autoScroll
                }
            }
        }
        else -> return
    }
}
