/*
 * Fetches the post's history and treats likePost equal to true as a successful like, which
 * publishes ArticleLoadingEvent and logs a post account event. A false or null flag and a failed
 * call are only logged.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleLoadingEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import logging.AppLogger
import forumlog.ContentType

suspend fun ForumViewModel.likeArticle(postId: String){
    postUseCase.fetchHistory(postId).fold(
            onSuccess = {
                if (it.likePost == true) {
                    mutableUiState.value = ArticleLoadingEvent.INSTANCE
                    UserLogger.logAccountEvent(ContentType.POST)
                } else {
                    AppLogger.log("Failed to like article!")
                }
            },
            onFailure = {
                AppLogger.log("Failed to like article! Exception:$it")
            }
    )
}
