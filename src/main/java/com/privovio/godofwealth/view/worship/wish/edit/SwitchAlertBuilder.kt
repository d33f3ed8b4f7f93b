package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.WuCaiShen.R

class SwitchAlertBuilder(private val dialog: MyWishEditDialog): al.b {
    override fun invoke(p1: Any?) {
        (p1 as en.b).run {
            // Agree runs SwitchConfirmAction; not agree uses the shared myNotAgree handler.
            b(R.string.agree, SwitchConfirmAction(dialog))
            a(R.string.not_agree, EditWishMapper.myNotAgree)
        }
    }
}
