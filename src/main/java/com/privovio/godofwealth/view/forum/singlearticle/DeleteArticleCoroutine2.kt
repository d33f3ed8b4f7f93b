/*
 * Makes one useCase.fetchHistory call for an article id and reacts to the result. A success whose
 * likePost flag is true logs a user event chosen by the page's source and pushes
 * ArticleLoadingEvent into the pipeline. A false or null flag, or a failed call, only writes an
 * error log.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import com.privovio.godofwealth.model.userlog.UserLogger
import app.article.ArticleLoadingEvent
import app.article.ArticleSource
import logging.AppLogger
import tracking.LikeSource

class DeleteArticleCoroutine2(
    private val viewModel: SingleArticleViewModel,
    private val articleId: String
) {
    suspend operator fun invoke() {
        viewModel.useCase.fetchHistory(articleId).fold(
            onSuccess = {
                if (it.likePost != true) {
                    AppLogger.error("Failed to like article!")
                } else {
                    // Sources other than the three listed log nothing, but the pipeline event
                    // below is still posted.
                    when (viewModel.sourcePage.value) {
                        ArticleSource.FROM_DYNAMIC_LINKS -> {
                            UserLogger.logAccountEvent(LikeSource.DYNAMIC_LINKS)
                        }
                        ArticleSource.FROM_BROADCAST -> {
                            UserLogger.logAccountEvent(LikeSource.BROADCAST)
                        }
                        ArticleSource.FROM_SINGLE_ARTICLE_PAGE -> {
                            UserLogger.logAccountEvent(LikeSource.COMMENT)
                        }
                        else -> {}
                    }
                    viewModel.pipeline.value = ArticleLoadingEvent.INSTANCE
                }
            },
            onFailure = {
                AppLogger.error("Failed to delete article! Exception:$it")
            }
        )
    }
}
