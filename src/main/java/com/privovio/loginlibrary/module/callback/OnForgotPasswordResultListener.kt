package com.privovio.loginlibrary.module.callback

import android.os.Parcelable

/**
 * Callback for forgot password
 *
 * @suppress
 */
interface OnForgotPasswordResultListener : Parcelable {

    /**
     * Send reset password email successfully
     */
    fun onForgotPasswordResult()
}
