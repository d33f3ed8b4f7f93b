package com.privovio.godofwealth.repository.god.remote.api.getverifycode

import serialization.JsonName

/**
 * Both values are nullable, so callers must handle either being absent.
 */
data class GetVerifyCodeResponseBody(
    @JsonName("verifyCodeDuration")
    val duration: Int?,
    @JsonName("verifyCodeResendInterval")
    val interval: Int?
)
