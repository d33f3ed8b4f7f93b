package com.privovio.godofwealth.view.forum.entireforum

import app.article.ArticleCommentEvent
import app.article.ArticleDeleteEvent
import app.article.ArticleErrorEvent
import app.article.ArticleEvent
import app.article.ArticleLikeEvent
import app.article.ArticleLoadingEvent
import app.article.ArticleRefreshEvent
import app.article.ArticleShareEvent
import com.privovio.WuCaiShen.R
import kotlin.jvm.internal.k_2

class ArticleEventHandler(private val fragment: EntireForumFragment) : (ArticleEvent) -> Unit {
    override fun invoke(event: ArticleEvent) {
        when (event) {
            is ArticleErrorEvent -> {
                // Jumps to the first position before the message is shown.
                fragment.binding!!.listView.scrollToPosition(0)
                k_2.B(fragment, "文章發佈成功", R.drawable.ic_ok)
            }
            is ArticleShareEvent -> k_2.K(fragment, "文章回覆成功")
            is ArticleDeleteEvent -> fragment.binding!!.appBarView.setRefreshing(false)
            is ArticleLoadingEvent -> k_2.K(fragment, "文章集氣成功")
            is ArticleRefreshEvent -> {}
            is ArticleLikeEvent -> {}
            // Matched by equality rather than type, since it is written without is.
            ArticleCommentEvent -> {}
        }
    }
}
