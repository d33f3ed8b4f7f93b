/*
 * Gson-mapped error body for email registration, read from capitalized keys, unlike the lowercase
 * success response.
 */
package com.privovio.godofwealth.repository.god.remote.api.register.email.error

import com.google.gson.annotations.SerializedName

data class RegisterByEmailError(
    @SerializedName("ResponseCode")
    val responseCode: Int?,
    @SerializedName("ResponseMsg")
    val responseMsg: String?
) {
    /**
     * Named values that responseCode may be compared against.
     */
    companion object {
        const val IN_BLACK_LIST = 10

        const val HAS_EXIST = 11
    }
}
