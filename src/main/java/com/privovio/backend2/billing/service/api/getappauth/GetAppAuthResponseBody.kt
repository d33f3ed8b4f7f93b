/*
 * Gson model of an auth reply that reports success and errors through ISuccess. Each field is read
 * from either its PascalCase or its camelCase key.
 */
package com.privovio.backend2.billing.service.api.getappauth

import com.privovio.backend2.base.model.response.error.ISuccess
import com.google.gson.annotations.SerializedName

data class GetAppAuthResponseBody(
    @SerializedName(value = "AuthType", alternate = ["authType"])
    val authType: Int?,
    @SerializedName(value = "AuthExpTime", alternate = ["authExpTime"])
    val authExpTime: String?,
    @SerializedName(value = "ResponseCode", alternate = ["responseCode"])
    val responseCode: Int?,
    @SerializedName(value = "ResponseMsg", alternate = ["responseMsg"])
    val responseMsg: String?,
) : ISuccess {
    override val errorCode: Int
        get() {
            // A missing code falls back to -1, so callers always get a number.
            return responseCode ?: -1
        }
    override val errorMessage: String
        get() {
            return responseMsg ?: "Default Message"
        }

    override fun isResponseSuccess(): Boolean {
        // Only a code of exactly 1 counts as success, so null, the -1 fallback and every other
        // code are failures.
        return responseCode == 1
    }
}
