package com.privovio.godofwealth.repository.god.remote.api.login

import serialization.JsonName

/**
 * Both fields are non-null and serialize under their own property names.
 */
data class LoginRequestBody(
    @JsonName("device")
    val device: String,
    @JsonName("deviceToken")
    val deviceToken: String
)
