/*
 * Gson request body for a forgot-password call, where account holds the phone number or email and
 * account_type says which of the two it is.
 */
package com.privovio.godofwealth.repository.god.remote.api.forgetpassword

import com.google.gson.annotations.SerializedName

/**
 * @param account 電話號碼或email
 */
data class ForgetPasswordRequestBody(
    @SerializedName("account")
    val account: String,
    @SerializedName("account_type")
    val accountType: String
) {
    /**
     * accountType is a plain String, and these two constants are the values defined for it.
     */
    companion object {
        /**
         * 帳號為手機號碼
         */
        const val ACCOUNT_TYPE_MOBILE = "mobile"

        /**
         * 帳號為電子信箱
         */
        const val ACCOUNT_TYPE_EMAIL = "email"
    }
}
