/*
 * Serves the LiveData streams of PersonalArticlesFragment with one class, where the constructor
 * index selects the branch and the value is cast to that stream's type. Index 0 sets the adapter's
 * loading flag, 1 submits the post list and switches between the list and the empty hint, 2 reacts
 * to article events with toasts or by stopping the refresh spinner, 3 shows a message toast, and
 * any other index loads the banner image. Because the casts are unchecked against the stream, the
 * index passed in onViewCreated must match the LiveData it observes, or a ClassCastException is
 * thrown.
 */
package com.privovio.godofwealth.view.forum.personalforum

import android.view.View
import androidx.lifecycle.Observer
import app.article.ArticleCommentEvent
import app.article.ArticleDeleteEvent
import app.article.ArticleErrorEvent
import app.article.ArticleEvent
import app.article.ArticleInfo
import app.article.ArticleLikeEvent
import app.article.ArticleLoadingEvent
import app.article.ArticleRefreshEvent
import app.article.ArticleShareEvent
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils

/**
 * Handles the fragment's LiveData updates; [caseIndex] selects which stream this observer serves.
 */
class PersonalForumObserver(private val fragment: PersonalArticlesFragment, private val caseIndex: Int) :
    Observer<Any> {
    /**
     * The value arrives as Any, so every branch casts it to its stream's type.
     */
    override fun onChanged(it: Any) {
        when (caseIndex) {
            0 -> {
                fragment.articleAdapter.isLoading = it as Boolean
            }
            1 -> {
                // The element type is not checked at runtime; a wrong element type fails only when
                // the adapter reads it.
                val posts = it as List<ArticleInfo>
                // toMutableList hands the adapter a new list, so later changes to the emitted list
                // do not alter what it shows.
                fragment.articleAdapter.submitList(posts.toMutableList())
                // This callback runs after the diff is committed, and item decorations are
                // recomputed only when there are posts.
                fragment.articleAdapter.submitList(posts.toMutableList()) {
                    if (posts.isNotEmpty()) {
                        fragment._binding?.mineArticleRecyclerView?.invalidateItemDecorations()
                    }
                }
                // Example: an empty list shows the hint and hides the RecyclerView; three posts
                // show the list and hide the hint.
                if (posts.isEmpty()) {
                    fragment.binding.emptyArticleHintConstraintLayout.visibility = View.VISIBLE
                    ViewUtils.hide(fragment.binding.mineArticleRecyclerView)
                } else {
                    fragment.binding.mineArticleRecyclerView.visibility = View.VISIBLE
                    ViewUtils.hide(fragment.binding.emptyArticleHintConstraintLayout)
                }
            }
            2 -> {
                when (it as ArticleEvent) {
                    is ArticleErrorEvent -> {
                        // Scrolls back to the top before showing a toast with the ok icon.
                        fragment.binding.mineArticleRecyclerView.scrollToPosition(0)
                        ViewUtils.showDefaultHintToast(fragment.requireActivity() as AppCompatActivity, "文章發佈成功", R.drawable.ic_ok)
                    }
                    is ArticleLoadingEvent -> ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, "文章集氣成功")
                    is ArticleShareEvent -> ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, "文章回覆成功")
                    is ArticleDeleteEvent -> {
                        // Stops the swipe-refresh spinner in response to this event.
                        fragment.binding.mineArticleSwipeLayout.isRefreshing = false
                    }
                    is ArticleLikeEvent -> {}
                    is ArticleRefreshEvent -> {}
                    ArticleCommentEvent.INSTANCE -> {}
                }
            }
            3 -> {
                ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, it as String)
            }
            else -> {
                // Index 4, the shareInfo stream, and any other index reach this branch.
                val forumBanner = it as ForumBanner
                // Only an explicit false for isHidden together with a non-empty URL loads the
                // image; a null isHidden or a blank URL leaves both images as they are.
                if (forumBanner.isHidden != null &&
                    !forumBanner.imageUrl.isNullOrEmpty() &&
                    forumBanner.isHidden == false
                ) {
                    // The same image goes into both banner views, so the banner appears whether
                    // the empty-state layout or the list layout is visible.
                    Glide.with(fragment)
                        .load(forumBanner.imageUrl)
                        .centerCrop()
                        .into(fragment.binding.emptyDataForumTopBannerImageView)
                    Glide.with(fragment)
                        .load(forumBanner.imageUrl)
                        .centerCrop()
                        .into(fragment.binding.forumTopBannerImageView)
                }
            }
        }
    }
}
