/*
 * Wraps an adapter and one article as a function taking Unit that, when invoked, passes the
 * article to the adapter listener's onArticleLongPressed.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo

/**
 * 文章項目點擊後通知監聽者
 */
class ArticleItemActionCallback(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo
) : (Unit) -> Unit {

    override fun invoke(dummy: Unit) {
        adapter.listener.onArticleLongPressed(item)
    }
}
