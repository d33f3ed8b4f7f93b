/*
 * Gson reads the forget-password reply's numeric code and message into these nullable fields.
 */
package com.privovio.godofwealth.repository.god.remote.api.forgetpassword

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponseBody(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("msg")
    val msg: String?
)
