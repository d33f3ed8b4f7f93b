package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.WuCaiShen.R

/**
 * p1 must be an en.b, or the cast throws ClassCastException.
 */
class LoginAlertBuilder(private val dialog: OthersWishEditDialog): al.b {
    override fun invoke(p1: Any?) {
        (p1 as en.b).run {
            b(R.string.agree, LoginAgreeAction(dialog))
            a(R.string.not_agree, EditWishMapper.othersNotAgree)
        }
    }
}
