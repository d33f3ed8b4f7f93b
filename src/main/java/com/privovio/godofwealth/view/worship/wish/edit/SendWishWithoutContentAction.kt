/*
 * Unlike SendWishAction, it passes no text: it calls onSubmit on the dialog's editViewModel, then
 * shows the send-out toast on the host activity.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.widget.Toast
import com.privovio.WuCaiShen.R

class SendWishWithoutContentAction(private val dialog: MyWishEditDialog): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(dialog.editViewModel) {
            this.onSubmit()
        }
        dialog.requireActivity().run { Toast.makeText(this, R.string.send_out_wish, Toast.LENGTH_SHORT).show() }
    }
}
