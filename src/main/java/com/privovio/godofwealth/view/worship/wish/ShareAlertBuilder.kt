package com.privovio.godofwealth.view.worship.wish

import com.privovio.WuCaiShen.R

internal class ShareAlertBuilder(
    private val activity: WishActivity,
) : (en.b) -> Unit {
    override fun invoke(p: en.b) {
        // Registers the share-by-line label with a listener that opens the share link.
        p.c(activity.getString(R.string.share_by_line), ShareLinkClickListener(activity))
        return
    }
}
