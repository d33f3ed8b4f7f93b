package com.privovio.loginlibrary.module.callback

import android.os.Parcelable

/**
 * Callback for register result
 */
interface OnRegisterResultListener : Parcelable {

    /**
     * The register process has started.
     */
    fun onRegisterStart()

    /**
     * The register process has successfully completed
     */
    fun onRegisterSuccess()

    /**
     * An error has occurred during the register process
     */
    fun onRegisterFailure()

    /**
     * The register process has been canceled.
     */
    fun onRegisterCancel()

    /**
     * The register has failed, because account already exists.
     */
    fun onAccountExists()

    /**
     * The register has failed, please retry register.
     */
    fun onRegisterError()
}
