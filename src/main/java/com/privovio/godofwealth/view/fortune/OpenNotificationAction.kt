/*
 * Logs a default user event, then starts NotificationActivity for a result with request code 102.
 * Whatever handles the result must check that code to recognise the reply.
 */
package com.privovio.godofwealth.view.fortune

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationActivity
import app.navigation.ActivityLauncher

class OpenNotificationAction(private val fragment: FortuneFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        UserLogger.logDefaultEvent()
        ActivityLauncher.startActivityForResult(
            fragment.requireActivity(),
            NotificationActivity::class.java,
            102
        )
    }
}
