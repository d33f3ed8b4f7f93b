/*
 * Loads one post through the use case's fetchSetting and turns it into the ArticleInfo shown on
 * the screen, stored in mutableComments. Success is signalled by SingleArticleInfoResult(true); a
 * failed call or a response without a post yields SingleArticleInfoResult(false), and a failed
 * call also logs the exception.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo
import app.article.SingleArticleInfoResult
import logging.AppLogger

class LoadArticleCoroutine(
    private val viewModel: SingleArticleViewModel,
    private val postId: String
) {

    @Suppress("unused")
    suspend operator fun invoke() {
        val result = viewModel.useCase.fetchSetting(postId)
        val exception = result.exceptionOrNull()
        if (exception == null) {
            result.getOrThrow().run {
                val post = getPost
                if (post == null) {
                    viewModel.mutableAction.value = SingleArticleInfoResult(false)
                } else {
                    // Missing author or count fields fall back to empty strings, zero and false,
                    // so ArticleInfo receives non-null values for them.
                    val profileImg = post.from?.profilePic ?: ""
                    val nickName = post.from?.nickname ?: ""
                    val likeCount = post.likeCount ?: 0
                    val liked = post.liked ?: false
                    val commentCount = post.commentCount ?: 0
                    val myPost = post.myPost ?: false
                    // The article is stored before the success action is set, so an observer
                    // reacting to the action can already read it.
                    viewModel.mutableComments.value = ArticleInfo(
                        post.id,
                        post.content,
                        profileImg,
                        nickName,
                        likeCount,
                        liked,
                        post.createdAt,
                        commentCount,
                        myPost,
                        viewModel.formatPostTime(post.createdAt)
                    )
                    viewModel.mutableAction.value = SingleArticleInfoResult(true)
                }
            }
        } else {
            viewModel.mutableAction.value = SingleArticleInfoResult(false)
            AppLogger.error(exception.toString())
        }
    }
}
