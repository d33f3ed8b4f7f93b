/*
 * Logs a default event, then opens NotificationActivity for a result with request code 102 from
 * the fragment's host activity, which must be attached.
 */
package com.privovio.godofwealth.view.fortune.daily

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationActivity
import app.navigation.ActivityLauncher

internal class OpenNotificationAction(
    private val fragment: DailyFortuneFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        UserLogger.logDefaultEvent()
        ActivityLauncher.startActivityForResult(fragment.requireActivity(), NotificationActivity::class.java, 102)
    }
}
