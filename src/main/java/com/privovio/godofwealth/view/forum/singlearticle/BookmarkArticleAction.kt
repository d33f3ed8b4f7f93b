/*
 * When invoked, ignores its Unit argument and forwards the item's postId to the adapter listener's
 * onUserProfileClicked callback.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo

class BookmarkArticleAction(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        adapter.listener.onUserProfileClicked(item.postId)
    }
}
