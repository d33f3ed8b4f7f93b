/*
 * Logs a default user event, then starts NotificationActivity for a result with request code 102.
 * The fragment must be attached, because requireActivity throws otherwise.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationActivity
import app.navigation.ActivityLauncher
import kotlin.jvm.internal.Lambda

class OpenNotificationLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // 打開通知頁面
        UserLogger.logDefaultEvent()

        ActivityLauncher.startActivityForResult(
            fragment.requireActivity(),
            NotificationActivity::class.java,
            102
        )
    }
}
