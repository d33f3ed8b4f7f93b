/*
 * Shares a post link as text through the system share flow.
 */
package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.WuCaiShen.R
import app.launcher.LauncherUtils

class ShareArticleHandler(private val fragment: EntireForumFragment) : (String) -> Unit {
    override fun invoke(link: String) {
        // Nothing happens for an empty link or when the fragment has no activity attached.
        if (link.isNotEmpty()) {
            fragment.activity?.let {
                val text = fragment.getString(R.string.share_post, link)
                LauncherUtils.shareText(it, text, null)
            }
        }
    }
}
