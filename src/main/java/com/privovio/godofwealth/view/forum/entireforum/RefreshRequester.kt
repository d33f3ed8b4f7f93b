/*
 * Asks the view model to switch the shared event to feed-refresh mode.
 */
package com.privovio.godofwealth.view.forum.entireforum

import app.article.FeedRefreshEvent

class RefreshRequester(private val fragment: EntireForumFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setShareEvent(FeedRefreshEvent.INSTANCE)
    }
}
