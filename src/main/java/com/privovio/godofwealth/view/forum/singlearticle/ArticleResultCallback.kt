/*
 * Finishes the article page with RESULT_OK and returns the current article info under
 * "updated_article_info", or a default ArticleInfo when none is loaded.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.app.Activity
import android.content.Intent
import app.article.ArticleInfo

class ArticleResultCallback(val activity: SingleArticleActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val intent = Intent()
        intent.putExtra(
            "updated_article_info",
            activity.viewModel.comments.value ?: ArticleInfo()
        )
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
