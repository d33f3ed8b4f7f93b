/*
 * Runs the adapter's optional click listener when it is set, then logs the bottom sort event,
 * including when no listener is set.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.model.userlog.UserLogger
import kotlin.jvm.internal.Lambda
import userevent.ForumSortLogType

class BottomReachedLambda(
    private val adapter: ForumSortAdapter
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        adapter.clickListener?.let { callback ->
            callback()
        }

        UserLogger.logLocalNotificationEvent(ForumSortLogType.BOTTOM)
    }
}
