/*
 * Deletes a post through postUseCase.fetchBanner and reports the outcome through mutableUiState as
 * an ArticleDeletedResult. The post is removed from local state only when the call succeeds and
 * returns true. A false result and a thrown failure both emit false and log a warning.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleDeletedResult
import com.privovio.godofwealth.model.userlog.UserLogger
import logging.AppLogger
import forumlog.ContentType

internal suspend fun PostViewModel.deletePost(postId: String) {
    postUseCase.fetchBanner(postId)
        .onSuccess { isSuccess ->
            if (isSuccess) {
                UserLogger.logLightEvent(ContentType.POST)
                removePost(postId)
                mutableUiState.value = ArticleDeletedResult(true)
            } else {
                mutableUiState.value = ArticleDeletedResult(false)
                AppLogger.warn("Failed to delete article!")
            }
        }.onFailure { exception ->
            mutableUiState.value = ArticleDeletedResult(false)
            AppLogger.warn("Failed to delete article! Exception:$exception")
        }
}
