/*
 * Deletes the post whose id this handler was built with, whatever action string it receives, by
 * launching the view model's deletePost in viewModelScope.
 */
package com.privovio.godofwealth.view.forum.entireforum

import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.view.forum.deletePost
import kotlinx.coroutines.launch

class ArticleActionHandler(
    private val fragment: EntireForumFragment,
    private val articleId: String
) : (String?) -> Unit {
    override fun invoke(action: String?) {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.deletePost(articleId) }
    }
}
