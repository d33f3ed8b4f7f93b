/*
 * A no-argument action that reports the captured article to the adapter's long-press handler when
 * run.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo
import kotlin.jvm.internal.Lambda

class ItemRemoveAction(
    private val adapter: PostAdapter,
    private val item: ArticleInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        adapter.itemClickListener.onArticleLongPressed(item)
    }
}
