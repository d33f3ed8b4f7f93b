package com.privovio.godofwealth.view.notification

/**
 * Asks for the forum notices after the cursor; the forum mark shows while there are any.
 */
suspend fun NotificationViewModel.updateReadStatusAction(reset: Boolean) {
    forumNotificationTipUseCase.fetchPostsAfter(cursor).onSuccess { posts ->
        mutableShowForumMark.value = posts.isNotEmpty()
    }
}
