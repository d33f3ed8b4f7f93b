/*
 * Adds a positive button, labelled with the share_by_line string, whose click hands the dialog to
 * ShareLinkClickListener.
 */
package com.privovio.godofwealth.view.worship.wish

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

internal class ShareAlertBuilder(
    private val activity: WishActivity,
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(p: AlertDialog.Builder) {
        p.setPositiveButton(activity.getString(R.string.share_by_line)) { dialog, _ -> ShareLinkClickListener(activity)(dialog) }
        return
    }
}
