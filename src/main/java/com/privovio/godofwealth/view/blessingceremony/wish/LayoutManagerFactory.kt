/*
 * Builds a new WishLayoutManager for the activity each time it is invoked.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

class LayoutManagerFactory(private val activity:BCWishActivity) : () -> WishLayoutManager {

    override fun invoke(): WishLayoutManager {
        return WishLayoutManager(activity)
    }

}
