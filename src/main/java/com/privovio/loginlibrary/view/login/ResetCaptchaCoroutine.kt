package com.privovio.loginlibrary.view.login

import com.privovio.captcha.CaptchaView

/**
 * Requires binding to be non-null and captchaView to be a CaptchaView.
 */
fun LoginFragment.resetCaptchaCoroutine(){
    (binding!!.captchaView as CaptchaView).refresh()
}
