package com.privovio.backend2.base.model.response.error

import com.google.gson.annotations.SerializedName

/**
 * Error part that the backend may put into a response body; null when the call succeeded.
 */
open class CMoneyError(
    @SerializedName(value = "error", alternate = ["Error"])
    val error: Error? = null
) {
    data class Error(
        @SerializedName(value = "code", alternate = ["Code"])
        val code: Int? = null,
        @SerializedName(value = "message", alternate = ["Message"])
        val message: String? = null
    )
}
