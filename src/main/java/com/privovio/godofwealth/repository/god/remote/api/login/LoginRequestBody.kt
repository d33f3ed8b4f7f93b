/*
 * Gson request body that sends the device and deviceToken strings under the same JSON keys.
 */
package com.privovio.godofwealth.repository.god.remote.api.login

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(
    @SerializedName("device")
    val device: String,
    @SerializedName("deviceToken")
    val deviceToken: String
)
