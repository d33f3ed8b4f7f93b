package com.privovio.godofwealth.repository.god.remote.api.getverifycode.error

import com.google.gson.annotations.SerializedName

/**
 * Error keys are capitalized (Error, Message, Code), unlike the camelCase keys of the success
 * body.
 */
data class GetVerifyCodeError(
    @SerializedName("Error")
    val error: Error?
) {
    data class Error(
        @SerializedName("Message")
        val message: String?,
        @SerializedName("Code")
        val code: Int?
    ) {
        companion object {
            // Error code returned when the phone number is already registered
            const val PHONE_HAS_REGISTER = 3
        }
    }
}
