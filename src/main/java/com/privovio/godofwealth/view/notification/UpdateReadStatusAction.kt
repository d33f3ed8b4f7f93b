package com.privovio.godofwealth.view.notification

import app.article.ForumNoticeInfo
import com.privovio.godofwealth.NodeEdge
import com.privovio.godofwealth.view.billing.pay.NotificationType
import com.privovio.godofwealth.view.billing.pay.getNotificationType

/**
 * Asks for the forum notices after the cursor and appends them to notifications; the forum mark
 * shows while there are any. A comment is type 2 (its text is the message), a like type 1; a
 * notice no newer than the last opened one counts as read.
 */
suspend fun NotificationViewModel.updateReadStatusAction(reset: Boolean) {
    forumNotificationTipUseCase.fetchMessages(cursor).onSuccess { messages ->
        mutableShowForumMark.value = !messages.getMessages?.edges.isNullOrEmpty()
        val edges = messages.getMessages?.edges.orEmpty().mapNotNull { it as NodeEdge? }
        val lastRead = forumNotificationTipUseCase.getLatestForumNotificationTime()
        val notices = edges.mapNotNull { edge ->
            val node = edge.node ?: return@mapNotNull null
            when (node.type?.name.orEmpty().getNotificationType()) {
                NotificationType.COMMENT_MESSAGE -> node.onCommentMessageType?.let { m ->
                    val from = m.comment?.from
                    ForumNoticeInfo(node.id, 2, m.comment?.message.orEmpty(), from?.profilePic.orEmpty(),
                        from?.nickname.orEmpty(), m.createTime <= lastRead, m.createTime, m.comment?.postId.orEmpty())
                }
                NotificationType.LIKE_MESSAGE -> node.onLikeMessageType?.let { m ->
                    ForumNoticeInfo(node.id, 1, "", m.from?.profilePic.orEmpty(), m.from?.nickname.orEmpty(),
                        m.createTime <= lastRead, m.createTime, m.post?.id.orEmpty())
                }
                else -> null
            }
        }
        cursor = edges.lastOrNull()?.cursor ?: cursor
        mutableNotifications.value = mutableNotifications.value.orEmpty() + notices
    }
}
