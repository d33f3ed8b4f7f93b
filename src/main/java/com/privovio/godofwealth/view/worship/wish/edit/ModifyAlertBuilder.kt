package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.WuCaiShen.R

/**
 * content is captured here, so the ok button sends the text held when this alert was built.
 */
class ModifyAlertBuilder(private val dialog: OthersWishEditDialog, private val content: String): al.b {
    override fun invoke(p1: Any?) {
        (p1 as en.b).run {
            d()
            b(R.string.ok_de, SendWishAction(dialog, content))
            a(R.string.do_modification, EditWishMapper.othersDoModification)
        }
    }
}
