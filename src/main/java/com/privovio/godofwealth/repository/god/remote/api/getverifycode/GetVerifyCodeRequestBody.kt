/*
 * Gson request body that sends the phone number under the JSON key mobile.
 */
package com.privovio.godofwealth.repository.god.remote.api.getverifycode

import com.google.gson.annotations.SerializedName

data class GetVerifyCodeRequestBody(
    @SerializedName("mobile")
    val phone: String
)
