package com.privovio.godofwealth.view.notification

/**
 * Asks for the forum notices after the cursor; the forum mark shows while there are any.
 */
suspend fun NotificationViewModel.updateReadStatusAction(reset: Boolean) {
    forumNotificationTipUseCase.fetchMessages(cursor).onSuccess { messages ->
        mutableShowForumMark.value = !messages.getMessages?.edges.isNullOrEmpty()
    }
}
