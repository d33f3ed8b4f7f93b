/*
 * One listener class serves three views of the verify page, chosen by kind: 0 hides the keyboard,
 * 1 submits the code and any other value resends it.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import android.view.View

class VerifyClickListener(private val owner: VerifyCodeFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // kind is fixed when the listener is built, and every value other than 0 and 1 leads to a
        // resend.
        when (kind) {
            0 -> {
                val i = VerifyCodeFragment.ZERO_VALUE
                owner.activity?.let { dialog.DialogFactory.hideKeyboard(it) }
            }
            1 -> {
                val i = VerifyCodeFragment.ZERO_VALUE
                owner.submitVerifyCode()
            }
            else -> {
                val i = VerifyCodeFragment.ZERO_VALUE
                owner.resendVerifyCode()
            }
        }
    }
}
