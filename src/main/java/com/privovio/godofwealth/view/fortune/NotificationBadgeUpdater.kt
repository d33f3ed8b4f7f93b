/*
 * Shows the notification badge when hasNotification is true; otherwise it is hidden with GONE, so
 * it takes no layout space.
 */
package com.privovio.godofwealth.view.fortune

import android.view.View

class NotificationBadgeUpdater(private val fragment: FortuneFragment) : (Boolean) -> Unit {
    override fun invoke(hasNotification: Boolean) {
        fragment.binding.notificationBadgeView.visibility =
            if (hasNotification) View.VISIBLE else View.GONE
    }
}
