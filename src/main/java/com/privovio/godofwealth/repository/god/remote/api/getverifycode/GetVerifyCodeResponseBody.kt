/*
 * Gson maps verifyCodeDuration and verifyCodeResendInterval into nullable Ints, which stay null
 * when the JSON leaves them out.
 */
package com.privovio.godofwealth.repository.god.remote.api.getverifycode

import com.google.gson.annotations.SerializedName

data class GetVerifyCodeResponseBody(
    @SerializedName("verifyCodeDuration")
    val duration: Int?,
    @SerializedName("verifyCodeResendInterval")
    val interval: Int?
)
