/*
 * Parcelable callback that receives the login result details, with a Context, once login succeeds.
 */
package com.privovio.loginlibrary.module.callback

import android.content.Context
import android.os.Parcelable
import app.auth.LoginResultInfo

interface IDealLoginSuccess : Parcelable {

    /**
     * The login process has successfully completed
     */
    fun onDealLoginSuccess(context: Context, loginResultInfo: LoginResultInfo)
}
