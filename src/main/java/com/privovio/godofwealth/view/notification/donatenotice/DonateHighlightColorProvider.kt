/*
 * Returns the highlight color for a donation notice row, resolved from that row's context on every
 * call.
 */
package com.privovio.godofwealth.view.notification.donatenotice

import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R

class DonateHighlightColorProvider(private val holder: DonateNoticeViewHolder) : () -> Int {
    override fun invoke(): Int {
        return ContextCompat.getColor(holder.itemView.context, R.color.color_2ee9b950)
    }
}
