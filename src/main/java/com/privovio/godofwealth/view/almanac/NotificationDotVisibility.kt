/*
 * Shows the notification dot when the flag is true. Otherwise it sets GONE, so the dot takes no
 * layout space.
 */
package com.privovio.godofwealth.view.almanac

import android.view.View
import com.privovio.WuCaiShen.R

internal class NotificationDotVisibility(private val fragment: AlmanacFragment) : (Boolean) -> Unit {
    override fun invoke(hasNotification: Boolean) {
        fragment.view?.findViewById<View>(R.id.notification_dot)?.visibility = if (hasNotification) View.VISIBLE else View.GONE
    }
}
