/*
 * Handles a like click based on adapter.isLoading. When it is true and the article is not yet
 * liked, the love icon animation is launched on the adapter's coroutine scope. When it is false,
 * an empty tag click is sent instead.
 */
package com.privovio.godofwealth.view.forum

import app.article.ArticleInfo
import kotlinx.coroutines.launch

class LikeClickAction(private val adapter: PostAdapter, val item: ArticleInfo, val holder: ArticleViewHolder) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val isLoading = adapter.isLoading
        // An unknown (null) state does nothing
        if (isLoading == true) {
            if (!item.isLike) {
                adapter.coroutineScope.launch { adapter.animateLoveIcon(holder, item) }
            }
        } else if (isLoading == false) {
            adapter.itemClickListener.onTagClicked("")
        }

    }
}
