/*
 * Loads one page of comments for a post, using viewModel.inputText as the paging cursor, and
 * appends them to the event list as ReplyContentInfo rows. A non-empty page updates the list,
 * stores the next cursor and posts ArticleDeleteEvent. An empty page leaves the list and the
 * cursor untouched and posts ArticleLikeEvent. Failures are only logged as warnings.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import com.privovio.godofwealth.PostEdge2
import app.article.ArticleDeleteEvent
import app.article.ArticleLikeEvent
import app.article.ReplyContentInfo
import logging.AppLogger

class FetchCommentsCoroutine(
    private val viewModel: SingleArticleViewModel,
    private val postId: String
) {
    suspend operator fun invoke() {
        viewModel.useCase.fetchByTwoKeys(postId, viewModel.inputText).fold(
            onSuccess = {
                val list = (viewModel.event.value ?: emptyList()).toMutableList()
                val newEvents =
                    (it.getPost?.comments?.edges as List<PostEdge2?>?) ?: emptyList()
                if (newEvents.isNotEmpty()) {
                    // An edge that is null or has no node is skipped but still counts toward the
                    // page, so three edges with one null node add two rows.
                    newEvents.forEach { edge ->
                        val node = edge?.node ?: return@forEach
                        // A row counts as the user's own when the author id equals getMemberId2.
                        // Missing author fields become empty strings, liked defaults to false and
                        // likeCount to 0.
                        list.add(
                            ReplyContentInfo(
                                node.id,
                                0L,
                                node.from?.profilePic ?: "",
                                node.from?.nickname ?: "",
                                node.message,
                                node.createdAt,
                                node.from?.id == viewModel.articleRepository.getMemberId2(),
                                viewModel.formatPostTime(node.createdAt),
                                node.liked ?: false,
                                node.likeCount ?: 0
                            )
                        )
                    }
                    viewModel.event.value = list
                    // The last edge's cursor is used to request the next page
                    viewModel.inputText = newEvents.lastOrNull()?.cursor ?: ""
                    viewModel.pipeline.value = ArticleDeleteEvent.INSTANCE
                } else {
                    viewModel.pipeline.value = ArticleLikeEvent.INSTANCE
                }
            },
            onFailure = { error ->
                AppLogger.warning("Get comments failed! Error : $error")
            }
        )
    }
}
