/*
 * Reacts to observed values for the forum screen, reading each value according to the kind fixed
 * at construction. Kind 0 expects a LoginSession: it loads either the session's head image or a
 * default drawable into the header view, then stores whether a member id exists into the view
 * model's error field. Kind 1 expects a Boolean that shows or hides the hope view. Any other kind
 * expects an ArticleEvent: an error hides the loading layout, and a delete result shows a toast
 * and a refresh event, or a failure hint.
 */
package com.privovio.godofwealth.view.forum

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.article.ArticleDeletedResult
import app.article.ArticleErrorEvent
import app.article.ArticleEvent
import app.article.FeedRefreshEvent
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import logging.AppLogger
import app.login.session.LoggedInState
import app.login.session.LoginSession
import app.ui2.ViewUtils

class ForumObserver(
    val fragment: ForumFragment,
    val kind: Int
) : Observer<Any?> {
    @SuppressLint("CheckResult")
    override fun onChanged(p0: Any?) {
        // Each branch casts without checking, so a value of another type throws
        // ClassCastException; each instance must observe a source whose type matches its kind.
        when (kind) {
            0 -> {
                (p0 as LoginSession).run {
                    val headImage = headImage.orEmpty()
                    // The remote image is used only when the state is LoggedInState and the URL is
                    // non-empty; a null URL becomes empty via orEmpty and falls back to the
                    // default drawable.
                    if ((loginState is LoggedInState) && (headImage.isNotEmpty()))
                        // binding!! throws if the view binding has been cleared, so this must only
                        // run while the fragment's view exists.
                        Glide.with(fragment)
                                .load(headImage)
                                .circleCrop()
                                .into(fragment.binding!!.headImageView)
                    else
                        (fragment.run {
                            Glide.with(this)
                        })
                                .load(R.drawable.default_member_head)
                                .circleCrop()
                                .into(fragment.binding!!.headImageView)
                    // 依會員識別碼是否存在判斷是否已登入
                    fragment.forumViewModel.mutableErrors.value =
                            (fragment.forumViewModel.forumRepository.getMemberId2().isNotEmpty())
                }
            }
            1 ->{
               (p0 as Boolean).let {
                   fragment.binding!!.hopeView.visibility = (if(it)View.VISIBLE else View.GONE)
               }
            }
            else -> {
                (p0 as ArticleEvent).let { event ->
                    when (event) {
                        ArticleErrorEvent.INSTANCE -> {
                            fragment.binding!!.loadingConstraintLayout.visibility = View.GONE
                        }
                        is ArticleDeletedResult ->{
                            if(event.success) {
                                ViewUtils.showDefaultHintToast(fragment.requireActivity() as AppCompatActivity, "文章刪除成功", R.drawable.ic_delete_post)
                                // A successful delete publishes FeedRefreshEvent on the shared
                                // event field for its observers.
                                fragment.forumViewModel.mutableShareEvent.value = FeedRefreshEvent.INSTANCE
                            }else{
                                // Failure uses the brick colour for the hint text, and the hint is
                                // attached to the root layout.
                                val textColor = ContextCompat.getColor(fragment.requireContext(), R.color.brick)
                                ViewUtils.showArticleDeleteFailed(fragment.binding!!.rootConstraintLayout, textColor)
                                AppLogger.log("Delete article failed!")
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
