/*
 * Starts a wish refresh, shows the forum hint when consumeForumHintFlag returns true, then shows
 * the share-by-LINE alert whose buttons are added by ShareAlertBuilder.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog

class ShareWishByLineAction(
    private val activity: WishActivity
) : () -> Unit {

    override fun invoke() {
        // The refresh is only started here and is not awaited before the alert opens.
        activity.viewModel.fetchWishes()
        if (activity.viewModel.consumeForumHintFlag()) {
            WishActivity.showForumHint(activity)
        }
        val message = activity.getString(R.string.share_wish_by_line_message)
        val title = activity.getString(R.string.share_wish_by_line_title)
        val builder = ShareAlertBuilder(activity)
        AlertDialog.Builder(activity).setMessage(message).setTitle(title).also(builder).show()
    }
}
