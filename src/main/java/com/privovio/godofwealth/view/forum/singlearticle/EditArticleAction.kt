/*
 * When invoked, ignores its Unit argument and hands the whole item to the adapter listener's
 * onArticleSelected callback.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.ArticleInfo

class EditArticleAction(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        adapter.listener.onArticleSelected(item)
    }
}
