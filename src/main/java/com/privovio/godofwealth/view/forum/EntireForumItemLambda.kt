/*
 * When invoked with Unit, hands the captured article to the adapter's item click listener as the
 * selected article.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo
import kotlin.jvm.internal.Lambda

class EntireForumItemLambda(
    private val adapter: PostAdapter,
    private val item: ArticleInfo
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        adapter.itemClickListener.onArticleSelected(item)
    }
}
