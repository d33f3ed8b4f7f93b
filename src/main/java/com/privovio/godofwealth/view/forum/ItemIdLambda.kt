/*
 * When invoked with Unit, passes the captured article's postId to the adapter's user-profile click
 * handler.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo
import kotlin.jvm.internal.Lambda

class ItemIdLambda(
    private val adapter: PostAdapter,
    private val item: ArticleInfo
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        adapter.itemClickListener.onUserProfileClicked(item.postId)
    }
}
