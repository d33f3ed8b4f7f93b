/*
 * Decides whether the forum notification tip should show. It fetches forum messages, finds the
 * first comment or like from another member with a positive create time, and compares that time
 * with the stored latest notification time. The comparison result is passed to
 * setForumNotificationTipRead, while a failed fetch only logs and leaves the stored tip state
 * untouched.
 */
package com.privovio.godofwealth.view.main

import com.privovio.godofwealth.NodeEdge
import com.privovio.godofwealth.view.billing.pay.NotificationType
import com.privovio.godofwealth.view.billing.pay.getNotificationType
import logging.AppLogger

/**
 * 檢查論壇是否有比上次紀錄更新的通知
 */
suspend fun MainViewModel.checkForumNotification() {
    // The fetch starts from an empty cursor, so only the edges returned for that one request are
    // scanned.
    forumNotificationTipUseCase.fetchMessages(cursor = "")
        .onSuccess { messages ->
            var newestMessageTime = 0L
            messages?.getMessages?.edges.orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { edges ->
                    edges.firstOrNull { edge ->
                        val node = (edge as NodeEdge?)?.node
                        when (node?.type?.name.orEmpty().getNotificationType()) {
                            NotificationType.COMMENT_MESSAGE -> {
                                node?.onCommentMessageType?.let { message ->
                                    if (message.comment?.postId == null || message.comment?.from?.id == loginSession.getMemberId2()) {
                                        false
                                    } else if (message.createTime > 0) {
                                        newestMessageTime = message.createTime
                                        true
                                    } else {
                                        false
                                    }
                                } ?: false
                            }
                            NotificationType.LIKE_MESSAGE -> {
                                node?.onLikeMessageType?.let { message ->
                                    if (message.post?.id == null || message.from?.id == loginSession.getMemberId2()) {
                                        false
                                    } else if (message.createTime > 0) {
                                        newestMessageTime = message.createTime
                                        true
                                    } else {
                                        false
                                    }
                                }
                                    ?: false
                            }
                            else -> false
                        }
                    }
                }

            // For example, a stored time of 1000 and a found time of 1500 give true, while a found
            // time of 1000 or no match gives false.
            val hasNewNotification =
                newestMessageTime > forumNotificationTipUseCase.getLatestForumNotificationTime()
            forumNotificationTipUseCase.setForumNotificationTipRead(hasNewNotification)
        }
        .onFailure {
            AppLogger.e(message = "Unknown error")
        }
}
