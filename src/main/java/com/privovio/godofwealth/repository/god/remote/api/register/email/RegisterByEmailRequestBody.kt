/*
 * Gson-serialized request payload for email registration, sending password, device and account
 * under lowercase JSON keys.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.email

import com.google.gson.annotations.SerializedName

data class RegisterByEmailRequestBody(
    @SerializedName("password")
    val password: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("account")
    val account: String
)
