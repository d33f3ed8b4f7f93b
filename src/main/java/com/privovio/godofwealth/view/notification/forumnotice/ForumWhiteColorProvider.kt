package com.privovio.godofwealth.view.notification.forumnotice

import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R

class ForumWhiteColorProvider(private val holder: ForumNoticeViewHolder): () -> Int {
    override fun invoke(): Int {
        // Resolved from the item view's context on every call, so it follows the current theme and
        // configuration.
        return ContextCompat.getColor(holder.itemView.context, R.color.white)
    }
}
