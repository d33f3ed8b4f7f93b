/*
 * Gson model of a failed phone registration reply, holding a success flag and a nested error with
 * a message and a numeric code.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.phone.error

import com.google.gson.annotations.SerializedName

data class RegisterByPhoneError(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?,

    @SerializedName("error")
    val error: Error?,
) {
    data class Error(
        @SerializedName("message")
        val message: String?,

        @SerializedName("code")
        val code: Int?,
    ) {
        /**
         * Named values for code; any other code has no constant here.
         */
        companion object {
            //驗證碼錯誤
            const val VERIFY_CODE_ERROR = 2

            //手機號碼已被註冊
            const val PHONE_HAS_REGISTER = 3
        }
    }
}
