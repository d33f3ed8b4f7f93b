/*
 * Orders the two buttons on the verify code page for applyButtonStyles, swapping backToLoginButton
 * and sendRequestButton depending on whether the request failed; nothing happens if the login
 * activity or its verifyCodeStyleSetting is null.
 */
package com.privovio.loginlibrary.view.verifycode

class VerifyCodeRequestFailedHandler(private val fragment: VerifyCodeFragment) :
    (Boolean) -> Unit {
    override fun invoke(hasRequestFailed: Boolean) {
        fragment.loginActivity?.run {
            verifyCodeStyleSetting?.let { setting ->
                if (hasRequestFailed) {
                    // Both branches need a non-null binding, or the !! throws
                    // NullPointerException.
                    VerifyCodeFragment.applyButtonStyles(
                        fragment,
                        fragment.binding!!.backToLoginButton,
                        fragment.binding!!.sendRequestButton,
                        setting
                    )
                } else {
                    VerifyCodeFragment.applyButtonStyles(
                        fragment,
                        fragment.binding!!.sendRequestButton,
                        fragment.binding!!.backToLoginButton,
                        setting
                    )
                }
            }
        }
    }
}
