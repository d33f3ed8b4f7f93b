/*
 * Shows popular articles in the post list only while popular sort is selected.
 */
package com.privovio.godofwealth.view.forum.entireforum

import app.article.ArticleInfo
import app.article.PopularSortOption

class PopularArticlesHandler(private val fragment: EntireForumFragment) : (List<ArticleInfo>?) -> Unit {
    override fun invoke(popularArticleInfo: List<ArticleInfo>?) {
        // Updates that arrive while another mode is active are dropped.
        if (fragment.viewModel.shareEvent.value is PopularSortOption) {
            // A null list is handled the same way as an empty one.
            val data = popularArticleInfo.orEmpty()
            if (data.isNotEmpty()) {
                fragment.postAdapter.submitList(
                    data.toMutableList(),
                    ScrollToTopRunnable(data, fragment)
                )
            } else {
                // An empty result clears the list without the scroll-to-top callback.
                fragment.postAdapter.submitList(emptyList())
            }
        }
    }
}
