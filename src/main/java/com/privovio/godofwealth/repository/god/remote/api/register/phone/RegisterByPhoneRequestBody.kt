/*
 * Gson request payload for phone registration; like the email body, but it adds verifyCode,
 * serialized as verify_code.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.phone

import com.google.gson.annotations.SerializedName

data class RegisterByPhoneRequestBody(
    @SerializedName("password")
    val password: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("verify_code")
    val verifyCode: String,
    @SerializedName("account")
    val account: String
)
