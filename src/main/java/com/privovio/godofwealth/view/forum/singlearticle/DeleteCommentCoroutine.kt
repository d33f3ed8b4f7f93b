/*
 * Deletes a comment through the use case's fetchActivity and, on success, brings the view model's
 * state in line: the comment leaves the event list, the article's comment count drops by one, a
 * COMMENT event is logged and ArticleCommentEvent is emitted. On failure only an error is logged,
 * so no state changes and no action reaches observers.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo
import com.privovio.godofwealth.model.userlog.UserLogger
import forumlog.ContentType
import app.article.ArticleCommentEvent
import app.article.ReplyContentInfo
import logging.AppLogger

class DeleteCommentCoroutine(
    private val viewModel: SingleArticleViewModel,
    private val commentId: String
) {

    @Suppress("unused")
    suspend operator fun invoke() {
        val result = viewModel.useCase.fetchActivity(commentId)
        // The comment id is the key matched against each entry's postId, so every entry carrying
        // that id is removed.
        val postId = commentId

        val exception = result.exceptionOrNull()
        if (exception == null) {
            result.getOrThrow()

            // A null list is treated as empty, which yields an empty new list.
            val currentList = viewModel.event.value ?: emptyList()
            val currentContentList = currentList.toMutableList()
            val newList = mutableListOf<ReplyContentInfo>()
            currentContentList.forEach {
                if (it.postId != postId) {
                    newList.add(it)
                }
            }
            viewModel.mutableEvent.value = newList

            // If no article is loaded the value stays null; otherwise a copy is stored with the
            // count one lower, so a count of 3 becomes 2.
            viewModel.mutableComments.value =
                viewModel.mutableComments.value?.let { current ->
                    ArticleInfo.copy(current, 0, false, current.comment - 1, 895)
                }
            UserLogger.logLightEvent(ContentType.COMMENT)
            viewModel.mutableAction.value = ArticleCommentEvent.INSTANCE
        } else {
            AppLogger.error("Delete comment failed!")
        }
    }
}
