/*
 * Shares a text built from the share_post string and the post id through LauncherUtils; an empty
 * id shares nothing.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import com.privovio.WuCaiShen.R
import app.launcher.LauncherUtils

class SharePostCallback(private val activity: SingleArticleActivity) : (String) -> Unit {
    override fun invoke(postId: String) {
        if (postId.isNotEmpty()) {
            LauncherUtils.shareText(
                activity,
                activity.getString(R.string.share_post, postId),
                null
            )
        }
    }
}
