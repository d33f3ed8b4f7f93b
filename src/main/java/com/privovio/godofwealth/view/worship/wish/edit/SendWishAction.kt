/*
 * Submits the captured content through the dialog's editViewModel, then shows a short send-out
 * toast on the host activity.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.widget.Toast
import com.privovio.WuCaiShen.R

class SendWishAction(private val dialog: OthersWishEditDialog, private val content: String): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dialog.editViewModel.submitWish(content)
        dialog.requireActivity().run { Toast.makeText(this, R.string.send_out_wish, Toast.LENGTH_SHORT).show() }
    }
}
