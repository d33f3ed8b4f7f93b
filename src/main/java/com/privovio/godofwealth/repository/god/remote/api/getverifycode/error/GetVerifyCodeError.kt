package com.privovio.godofwealth.repository.god.remote.api.getverifycode.error

import serialization.JsonName

/**
 * Error keys are capitalized (Error, Message, Code), unlike the camelCase keys of the success
 * body.
 */
data class GetVerifyCodeError(
    @JsonName("Error")
    val error: Error?
) {
    data class Error(
        @JsonName("Message")
        val message: String?,
        @JsonName("Code")
        val code: Int?
    ) {
        companion object {
            // Error code returned when the phone number is already registered
            const val PHONE_HAS_REGISTER = 3
        }
    }
}
