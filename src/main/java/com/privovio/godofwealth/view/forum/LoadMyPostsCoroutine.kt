/*
 * Loads the next page of the user's own posts, starting from the cursor kept in lastFollowPostId,
 * and appends them to the followed-posts list. Each edge that is non-null and has a node becomes
 * an ArticleInfo, with missing text replaced by empty strings, missing counts by zero and missing
 * flags by false. After a non-empty page the cursor moves to the last edge. The UI state gets
 * ArticleDeleteEvent when articles were added and ArticleLikeEvent when none were. Failures are
 * only logged, so the cursor, list and canRefreshHot stay unchanged.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.Edge
import app.article.ArticleDeleteEvent
import app.article.ArticleInfo
import app.article.ArticleLikeEvent
import logging.AppLogger

suspend fun ForumViewModel.loadMyPosts(hasReload: Boolean){

    postUseCase.fetchPagedDetail(lastFollowPostId).fold(
        onFailure = {
            AppLogger.logError("Get my post failed!Error : $it")
        },
        onSuccess = {
            canRefreshHot = hasReload
            val post = it
            val edges = (post.board?.myPosts?.edges as List<Edge?>?) ?: emptyList()
            val result = if (edges.isNotEmpty()) {
                // Edges without a node are dropped, so a page of three edges with one null node
                // yields two articles.
                edges.mapNotNull { edgeItem ->
                    edgeItem?.node?.let { node ->
                        val imageUrl = node.from?.profilePic.orEmpty()
                        val number = node.likeCount ?: 0
                        ArticleInfo(
                            node.id,
                            node.content,
                            imageUrl,
                            node.from?.nickname.orEmpty(),
                            number,
                            node.liked ?: false,
                            node.createdAt,
                            node.commentCount ?: 0,
                            node.myPost ?: false,
                            formatRelativeTime(node.createdAt)
                        )
                    }
                }.also {
                    // 以最後一筆的 cursor 作為下次分頁查詢的起點
                    lastFollowPostId = edges.lastOrNull()?.cursor ?: ""
                }
            } else {
                emptyList()
            }
            if (result.isNotEmpty()) {
                // Copies the current list, or starts from empty when none is set, so assigning a
                // new instance notifies observers.
                val articles = mutableFollowPosts.value ?: emptyList()
                articles.toMutableList().apply {
                    addAll(result)
                }.also{ list ->
                    mutableFollowPosts.value = list
                }
                mutableUiState.value = ArticleDeleteEvent.INSTANCE
            } else {
                mutableUiState.value = ArticleLikeEvent.INSTANCE
            }
        }
    )
}
