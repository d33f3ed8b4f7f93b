/*
 * Builds the sort-header adapter and gives it a RefreshRequester as its callback.
 */
package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.godofwealth.view.forum.ForumSortAdapter

class ArticleListAdapterProvider(private val fragment: EntireForumFragment) : () -> ForumSortAdapter {
    override fun invoke(): ForumSortAdapter {
        return ForumSortAdapter(RefreshRequester(fragment))
    }
}
