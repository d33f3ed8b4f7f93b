package com.privovio.loginlibrary.module.callback

import android.os.Parcelable

/**
 * Callback for login result
 */
interface OnLoginResultListener : Parcelable {
    /**
     * The login process has started.
     */
    fun onLoginStart()

    /**
     * The login process has successfully completed
     */
    fun onLoginSuccess()

    /**
     * An error has occurred during the login process
     */
    fun onLoginFailure()

    /**
     * The login process has been canceled.
     */
    fun onLoginCancel()

    /**
     * The login has failed, because the account is locked.
     */
    fun onAccountLocked()

    /**
     * Network error.
     */
    fun onNetworkError()

    /**
     * Token expired.
     */
    fun onTokenExpired()

    /**
     * The login has failed, please retry login.
     */
    fun onLoginRetry()

    fun onRegisterClick()

    fun onForgetPasswordClick()
}
