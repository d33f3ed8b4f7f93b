/*
 * When invoked, passes the held article's postId to the adapter listener's onTopicClicked.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo

class ShareItemAction(private val adapter: PostAdapter, private val item: ArticleInfo) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        adapter.itemClickListener.onTopicClicked(item.postId)
    }
}
