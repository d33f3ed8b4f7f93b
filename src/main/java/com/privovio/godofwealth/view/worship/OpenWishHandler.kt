/*
 * Logs a WishEvent, then starts WishActivity for a result with request code 1009 through the
 * fragment.
 */
package com.privovio.godofwealth.view.worship

import app.navigation.ActivityLauncher
import app.wish.WishEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.wish.WishActivity

class OpenWishHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logEvent(WishEvent(7))
            // Code 1009 keeps this reply apart from the incense stick's 111 when results reach the
            // fragment.
            startActivityForResult(
                ActivityLauncher.createIntent(requireActivity(), WishActivity::class.java, emptyArray()),
                1009
            )
        }
    }
}
