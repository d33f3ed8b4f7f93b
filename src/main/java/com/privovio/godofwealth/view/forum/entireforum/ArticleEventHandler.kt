/*
 * Maps each ArticleEvent from the forum view model to a one-off UI reaction: a hint toast, a plain
 * toast, or stopping the swipe-refresh spinner.
 */
package com.privovio.godofwealth.view.forum.entireforum

import app.article.ArticleCommentEvent
import app.article.ArticleDeleteEvent
import app.article.ArticleErrorEvent
import app.article.ArticleEvent
import app.article.ArticleLikeEvent
import app.article.ArticleLoadingEvent
import app.article.ArticleRefreshEvent
import app.article.ArticleShareEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.ViewUtils
import com.privovio.WuCaiShen.R

class ArticleEventHandler(private val fragment: EntireForumFragment) : (ArticleEvent) -> Unit {
    override fun invoke(event: ArticleEvent) {
        // Each branch reaches the fragment's views through binding!!, so an event that arrives
        // after the view binding is gone throws.
        when (event) {
            is ArticleErrorEvent -> {
                (fragment.binding!!.listView as RecyclerView).scrollToPosition(0)
                ViewUtils.showDefaultHintToast(fragment.requireActivity() as AppCompatActivity, "文章發佈成功", R.drawable.ic_ok)
            }
            is ArticleShareEvent -> ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, "文章回覆成功")
            is ArticleDeleteEvent -> (fragment.binding!!.refreshView as SwipeRefreshLayout).setRefreshing(false)
            is ArticleLoadingEvent -> ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, "文章集氣成功")
            is ArticleRefreshEvent -> {}
            is ArticleLikeEvent -> {}
            // This branch compares against the singleton instance by equality rather than by type.
            ArticleCommentEvent.INSTANCE -> {}
        }
    }
}
