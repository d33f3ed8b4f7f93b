/*
 * Likes one comment through useCase.fetchProfile. When the response's likeComment flag is true, it
 * rewrites the cached reply list, posts ArticleLoadingEvent and logs an app event. A false or null
 * flag, or a failed call, only logs an error.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ReplyContentInfo
import app.prayer.AppEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import app.article.ArticleLoadingEvent
import logging.AppLogger

class LikeCommentCoroutine(
    private val viewModel: SingleArticleViewModel,
    private val articleId: String
) {
    suspend operator fun invoke() {
        viewModel.useCase.fetchProfile(articleId).fold(
            onSuccess = {
                if (it.likeComment != true) {
                    AppLogger.error("Failed to like comment!")
                } else {
                    // Only a reply whose postId matches and is not yet liked is replaced, with
                    // liked set and the count raised by one, e.g. 4 to 5. An already liked reply
                    // keeps its count.
                    viewModel.event.value =
                        (viewModel.event.value ?: emptyList()).toMutableList().map { reply ->
                            if (reply.postId == articleId && !reply.isLiked) ReplyContentInfo(
                                reply.postId, reply.articleId, reply.authorImage, reply.authorName, reply.content,
                                reply.createTime, reply.isMyArticle, reply.timeInterval, true, reply.likeCount + 1
                            ) else reply
                        }
                    viewModel.pipeline.value = ArticleLoadingEvent.INSTANCE
                    UserLogger.logEvent(AppEvent(12))
                }
            },
            onFailure = {
                AppLogger.error("Failed to like comment! Exception:$it")
            }
        )
    }
}
