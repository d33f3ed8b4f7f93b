/*
 * Logs the default event, then opens NotificationActivity with request code 102 through
 * ActivityLauncher.
 */
package com.privovio.godofwealth.view.worship

import app.navigation.ActivityLauncher
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationActivity

class OpenNotificationHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logDefaultEvent()
            // Unlike the incense and wish handlers, the host activity rather than the fragment is
            // handed to the launcher here.
            ActivityLauncher.startActivityForResult(requireActivity(), NotificationActivity::class.java, 102)
        }
    }
}
