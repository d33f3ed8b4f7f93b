/*
 * Applies the selected feed mode. It starts the matching load, styles the two mode buttons, and
 * pushes the state into the sort-header adapter.
 */
package com.privovio.godofwealth.view.forum.entireforum

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.view.forum.loadPopularPosts
import kotlinx.coroutines.launch
import app.article.ArticleListState
import app.article.FeedRefreshEvent
import app.article.PopularSortOption
import com.privovio.WuCaiShen.R

class ArticleStateHandler(private val fragment: EntireForumFragment) : (ArticleListState) -> Unit {
    override fun invoke(state: ArticleListState) {
        // Any other state type skips both branches but still reaches the submit below.
        when (state) {
            is FeedRefreshEvent -> {
                // Feed mode loads the regular posts with true and highlights emptyTextView, yellow
                // fill with white text, while swipeContainer gets the grey outline.
                fragment.viewModel.loadPosts(true)
                fragment.binding!!.run {
                    (emptyTextView as TextView).apply {
                        setBackgroundResource(R.drawable.shape_yellow_fill_button)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    }
                    (swipeContainer as TextView).apply {
                        setBackgroundResource(R.drawable.shape_grey_stroke_button)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_grey))
                    }
                }
            }
            is PopularSortOption -> {
                // Popular mode launches loadPopularPosts in viewModelScope and swaps the two
                // button styles, so exactly one of the pair looks selected.
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadPopularPosts() }
                fragment.binding!!.run {
                    (emptyTextView as TextView).apply {
                        setBackgroundResource(R.drawable.shape_grey_stroke_button)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_grey))
                    }
                    (swipeContainer as TextView).apply {
                        setBackgroundResource(R.drawable.shape_yellow_fill_button)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    }
                }
            }
        }
        // The sort adapter always receives a one-item list holding the current state. Getting
        // .value from the lazy here may create the adapter.
        fragment.sortAdapter.value.submitList(listOf(state))
    }
}
