/*
 * Asks the view model's use case to delete the post by id via fetchBanner and reports the outcome
 * through mutableAction as an ArticleDeletedResult. A successful call returning true logs a POST
 * event and emits true, while a false result or a failed call emits false and writes a warning.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import com.privovio.godofwealth.model.userlog.UserLogger
import forumlog.ContentType
import app.article.ArticleDeletedResult
import logging.AppLogger

class DeleteArticleCoroutine(
    private val viewModel: SingleArticleViewModel,
    private val postId: String
) {

    @Suppress("unused")
    suspend operator fun invoke() {
        val result = viewModel.useCase.fetchBanner(postId)
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // With no exception present, getOrThrow returns the Boolean instead of throwing.
            if (result.getOrThrow()) {
                UserLogger.logLightEvent(ContentType.POST)
                viewModel.mutableAction.value = ArticleDeletedResult(true)
            } else {
                viewModel.mutableAction.value = ArticleDeletedResult(false)
                AppLogger.warn("Failed to delete article!")
            }
        } else {
            viewModel.mutableAction.value = ArticleDeletedResult(false)
            AppLogger.warn("Failed to delete article! Exception:$exception")
        }
    }
}
