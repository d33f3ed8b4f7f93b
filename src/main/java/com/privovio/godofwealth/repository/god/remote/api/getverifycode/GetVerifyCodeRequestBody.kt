package com.privovio.godofwealth.repository.god.remote.api.getverifycode

import serialization.JsonName

/**
 * Serialized under the JSON key "mobile", not the property name phone.
 */
data class GetVerifyCodeRequestBody(
    @JsonName("mobile")
    val phone: String
)
