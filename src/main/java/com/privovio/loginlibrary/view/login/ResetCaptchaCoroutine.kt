package com.privovio.loginlibrary.view.login

import com.privovio.captcha.CaptchaView

/**
 * Requires binding to be non-null and separatorView to be a CaptchaView.
 */
fun LoginFragment.resetCaptchaCoroutine(){
    (binding!!.separatorView as CaptchaView).refresh()
}
