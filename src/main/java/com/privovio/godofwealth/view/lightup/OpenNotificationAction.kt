/*
 * Logs a default event, then launches the notification screen for a result with request code 102
 * through the fragment's host activity.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationActivity
import app.navigation.ActivityLauncher

class OpenNotificationAction(private val fragment: LightUpFragment) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        UserLogger.logDefaultEvent()
        ActivityLauncher.startActivityForResult(fragment.requireActivity(), NotificationActivity::class.java, 102)
    }
}
