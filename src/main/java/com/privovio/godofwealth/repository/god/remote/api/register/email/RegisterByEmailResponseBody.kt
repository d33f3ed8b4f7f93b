/*
 * Gson-mapped email registration reply; both fields are nullable, so absent JSON keys become null.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.email

import com.google.gson.annotations.SerializedName

data class RegisterByEmailResponseBody(
    @SerializedName("responseCode")
    val responseCode: Int?,
    @SerializedName("responseMsg")
    val responseMsg: String?
)
