/*
 * Builds the intent that opens one forum post in SingleArticleActivity, passing the post id, the
 * dynamic-link origin and the open type as extras.
 */
package com.privovio.godofwealth.view.billing.pay

import android.content.Context
import android.content.Intent
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity

/**
 * The intent of one forum post, loaded by its id.
 */
object PayCompanion {
    /**
     * A null postId is still put as an extra, so the key exists but holds null.
     */
    @JvmStatic
    fun createIntent(postId: String?, context: Context, isFromDynamicLink: Boolean, openType: Int): Intent =
        Intent(context, SingleArticleActivity::class.java)
            .putExtra(SingleArticleActivity.INTENT_KEY_ARTICLE_ID, postId)
            .putExtra(SingleArticleActivity.INTENT_KEY_FROM_DYNAMIC_LINKS, isFromDynamicLink)
            .putExtra(SingleArticleActivity.INTENT_KEY_OPEN_TYPE, openType)
}
