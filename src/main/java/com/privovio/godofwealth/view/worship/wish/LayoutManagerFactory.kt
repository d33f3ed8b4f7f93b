/*
 * Builds a new WishLayoutManager for the activity on every call.
 */
package com.privovio.godofwealth.view.worship.wish

internal class LayoutManagerFactory(
    private val activity: WishActivity,
) : () -> Any {
    override fun invoke(): Any = WishLayoutManager(activity)
}
