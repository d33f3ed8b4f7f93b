/*
 * Submits new post content through postUseCase.fetchNotice. If the returned post has an id, a
 * local ArticleInfo is built for it. That post is put at the top of both the latest and followed
 * lists, and both refresh flags are set. It then logs a forum event and emits ArticleErrorEvent. A
 * null id changes nothing, and a failure is only logged.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleErrorEvent
import app.article.ArticleInfo
import com.privovio.godofwealth.model.userlog.UserLogger
import logging.AppLogger
import logtype.UserLogEvent

internal suspend fun PostViewModel.submitPost(content: String) {
    postUseCase.fetchNotice(content)
        .onSuccess { result ->
            result.createOrUpdatePost?.id?.let { postId ->
                val newPost = ArticleInfo(
                    postId,
                    content,
                    forumRepository.headImage,
                    forumRepository.nickname,
                    0,
                    false,
                    0L,
                    0,
                    true,
                    "剛剛"
                )

                canRefreshLatest = true
                canRefreshHot = true
                // Index 0 places the new post first in each list, and each list is copied so
                // observers see a new value.
                mutablePosts.value =
                    mutablePosts.value.orEmpty().toMutableList().also { it.add(0, newPost) }
                mutableFollowPosts.value =
                    mutableFollowPosts.value.orEmpty().toMutableList().also { it.add(0, newPost) }

                UserLogger.logDivinationEvent(UserLogEvent.FORUM)
                mutableUiState.value = ArticleErrorEvent.INSTANCE
            }
        }
        .onFailure { exception ->
            AppLogger.logException(exception)
        }
}
