package com.privovio.godofwealth.repository.god.remote.api.forgetpassword.error

import com.google.gson.annotations.SerializedName

data class ForgetPasswordError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("msg")
    val msg: String?
) {
    /**
     * Known values of code; a null code or any other number matches neither constant.
     */
    companion object {
        /**
         * Phone member is not exist
         */
        const val PHONE_MEMBER_NOT_EXIST = 2

        /**
         * Email member is not exist
         */
        const val EMAIL_MEMBER_NOT_EXIST = 6
    }
}
