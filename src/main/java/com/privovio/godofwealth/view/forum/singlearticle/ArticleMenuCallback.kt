/*
 * Handles an article-page menu selection. Each of the two delete ids builds a titled confirmation
 * dialog, hands the builder to a delete-alert object through also, and shows it. Every id,
 * including null or unknown ones, then resubmits the comment list to the dialog helper.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog

/**
 * Invoked with a menu id; articleId is passed unchanged to whichever alert object gets built.
 */
class ArticleMenuCallback(
    private val activity: SingleArticleActivity,
    private val articleId: String
) : (String?) -> Unit {
    override fun invoke(menuId: String?) {
        when (menuId) {
            "delete_article" -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.delete_article_content)
                    .setTitle(R.string.delete_article_title)
                    .also(DeleteArticleAlert(
                        activity,
                        articleId
                    )
                ).show()
            }
            "delete_reply" -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.delete_reply_content)
                    .setTitle(R.string.delete_reply_title)
                    .also(DeleteCommentAlert(
                        activity,
                        articleId
                    )
                ).show()
            }
        }
        // Runs for every menu id before any dialog is confirmed, and submits the comment items in
        // their order.
        activity.dialogHelper.submitList((activity.viewModel.event.value ?: emptyList()).toMutableList())
    }
}
