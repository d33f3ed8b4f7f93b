package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.WuCaiShen.R

/**
 * Same button layout as ModifyAlertBuilder, but ok submits without passing content.
 */
class SendWishAlertBuilder(private val dialog: MyWishEditDialog): al.b {
    override fun invoke(p1: Any?) {
        (p1 as en.b).run {
            d()
            b(R.string.ok_de, SendWishWithoutContentAction(dialog))
            a(R.string.do_modification, EditWishMapper.myDoModification)
        }
    }
}
