/*
 * Loads the next page of latest posts, using lastPostId as the paging cursor. It maps each
 * non-null edge node to an ArticleInfo, filling missing author fields, counts and flags with empty
 * or zero defaults. The new articles are appended to mutablePosts. mutableUiState then gets
 * ArticleDeleteEvent when articles were added and ArticleLikeEvent when the page was empty. On
 * failure the error is only logged, and neither canRefreshLatest nor the cursor changes.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.BoardEdge
import app.article.ArticleDeleteEvent
import app.article.ArticleInfo
import app.article.ArticleLikeEvent
import logging.AppLogger

/**
 * Fetch latest articles.
 */
internal suspend fun PostViewModel.loadLatestArticles(hasReload: Boolean) {
    postUseCase.fetchPagedList(lastPostId)
        .onSuccess { result ->
            canRefreshLatest = hasReload
            val edges = (result.getBoard?.posts?.edges as List<BoardEdge?>?).orEmpty()
            val mockList = if (edges.isNotEmpty()) {
                val articles = edges.mapNotNull {
                    it?.node?.let { node ->
                        ArticleInfo(
                            node.id,
                            node.content,
                            node.from?.profilePic ?: "",
                            node.from?.nickname ?: "",
                            node.likeCount ?: 0,
                            node.liked ?: false,
                            node.createdAt,
                            node.commentCount ?: 0,
                            node.myPost ?: false,
                            formatRelativeTime(node.createdAt)
                        )
                    }
                }
                // The cursor only moves forward on a non-empty page, so an empty page leaves it in
                // place for the next call.
                lastPostId = edges.lastOrNull()?.cursor.orEmpty()
                articles
            } else {
                emptyList()
            }
            // Appends to a copy of the list, so observers receive a new list instead of a change
            // made in place.
            if (mockList.isNotEmpty()) {
                mutablePosts.value =
                    mutablePosts.value.orEmpty().toMutableList().also { it.addAll(mockList) }
                mutableUiState.value = ArticleDeleteEvent.INSTANCE
            } else {
                mutableUiState.value = ArticleLikeEvent.INSTANCE
            }
        }.onFailure { exception ->
            AppLogger.error("Get latest article failed! Error : $exception")
        }
}
