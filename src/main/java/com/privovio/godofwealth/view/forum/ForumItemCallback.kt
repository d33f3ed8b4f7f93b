/*
 * Forwards a long press on the held article to the adapter's item click listener.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo

class ForumItemCallback(private val adapter: PostAdapter, private val item: ArticleInfo) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        adapter.itemClickListener.onArticleLongPressed(item)
    }
}
