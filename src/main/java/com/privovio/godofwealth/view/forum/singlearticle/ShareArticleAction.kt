/*
 * When invoked, ignores its Unit argument and passes the item's postId to the adapter listener's
 * onTopicClicked callback.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo

class ShareArticleAction(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        adapter.listener.onTopicClicked(item.postId)
    }
}
