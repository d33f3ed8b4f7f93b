/*
 * Ignores the emitted Boolean, and on each emission runs the refresh action through the activity's
 * fragment manager.
 */
package com.privovio.godofwealth.view.worship.wish

import gl.runWithFragmentManager

internal class BooleanActionObserver(
    private val activity: WishActivity,
    action: RefreshWishAction
) : (Boolean) -> Unit {
    private val action: () -> Unit = action

    override fun invoke(p: Boolean) {
        activity.supportFragmentManager.runWithFragmentManager(action)
    }
}
