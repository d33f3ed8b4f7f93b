/*
 * Login-success callback that ends the login activity with result code 111. It puts the login
 * result's auth type value in the "data" extra, which the base login classes read back. It is
 * Parcelable so an instance can travel inside an Intent or Bundle, and it holds no state.
 */
package com.privovio.godofwealth.view.setting.baselogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.auth.LoginResultInfo
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess

class LoginSuccess : IDealLoginSuccess, Parcelable {

    override fun onDealLoginSuccess(context: Context, loginResultInfo: LoginResultInfo) {
        val deviceType = loginResultInfo.authType.value
        (context as Activity).apply {
            setResult(111, Intent().putExtra("data", deviceType))
            finish()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 1 written here is read back and discarded by createFromParcel, because the class
        // holds no state.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoginSuccess> {
        override fun createFromParcel(parcel: Parcel): LoginSuccess {
            parcel.readInt()
            return LoginSuccess()
        }

        override fun newArray(size: Int): Array<LoginSuccess?> {
            return arrayOfNulls(size)
        }
    }

}
