/*
 * Gson-mapped phone registration reply, holding only an optional nested Error object.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.phone

import com.google.gson.annotations.SerializedName

data class RegisterByPhoneResponseBody(
    @SerializedName("Error")
    val error: Error?
) {

    /**
     * Each field is null when its key is absent or null in the JSON.
     */
    data class Error(
        @SerializedName("Code")
        val code: Int?,
        @SerializedName("Message")
        val message: String?
    )
}
