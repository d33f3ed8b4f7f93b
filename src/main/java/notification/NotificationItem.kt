package notification

import java.util.Date

/**
 * One entry of the notification page's donation list; the date doubles as the entry's id when it
 * is marked read.
 */
data class NotificationItem(
    val title: String,
    val content: String,
    val url: String,
    @JvmField val date: Date,
    val isRead: Boolean
)
