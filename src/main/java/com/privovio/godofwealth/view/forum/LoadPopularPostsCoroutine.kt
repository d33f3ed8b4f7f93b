/*
 * Fetches the top list and turns each trend edge that is non-null and has a node into an
 * ArticleInfo, using empty strings, zero and false for missing values. A missing board, trends or
 * edges list gives an empty result. A non-empty result replaces the hot posts and sets
 * ArticleDeleteEvent. An empty one leaves the hot posts as they were and sets ArticleLikeEvent.
 * Failures are only logged.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.PostEdge
import app.article.ArticleDeleteEvent
import app.article.ArticleInfo
import app.article.ArticleLikeEvent
import logging.AppLogger

suspend fun ForumViewModel.loadPopularPosts(){

    postUseCase.fetchTopList().fold(
        onFailure = {
            AppLogger.logError("Get popular failed! Error : $it")
        },
        onSuccess = {
            val post = it
            val result = post.getBoard?.trends.let { postData ->
                (postData?.edges as List<PostEdge?>?)?.mapNotNull { edgeItem ->
                    edgeItem?.node?.let { node ->
                        val imageUrl = node.from?.profilePic.orEmpty()
                        val number = node.likeCount ?: 0
                        ArticleInfo(
                            node.id,
                            node.content,
                            imageUrl,
                            node.from?.nickname.orEmpty(),
                            number,
                            (node.liked ?: false),
                            node.createdAt,
                            node.commentCount ?: 0,
                            node.myPost ?: false,
                            formatRelativeTime(node.createdAt)
                        )
                    }
                } ?: emptyList()
            } ?: emptyList()
            if (result.isNotEmpty()) {
                // Replaces the list rather than appending, since this loader keeps no paging
                // cursor.
                mutableHotPosts.value = result
                mutableUiState.value= ArticleDeleteEvent.INSTANCE
            } else {
                mutableUiState.value= ArticleLikeEvent.INSTANCE
            }
        }
    )
}
