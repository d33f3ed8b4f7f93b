package com.privovio.godofwealth.view.billing.pay

/**
 * The kind of a forum message: a comment on my post, a like of my post, or another kind.
 */
enum class NotificationType {
    COMMENT_MESSAGE,
    LIKE_MESSAGE,
    OTHER
}

/**
 * Maps the message type name the forum sends ("COMMENT", "LIKE") to its kind.
 */
fun String.getNotificationType(): NotificationType = when (this) {
    "COMMENT" -> NotificationType.COMMENT_MESSAGE
    "LIKE" -> NotificationType.LIKE_MESSAGE
    else -> NotificationType.OTHER
}
