/*
 * Gson-parsed reply to the phone existence check that also extends CMoneyError; toRealResponse
 * reduces it to the plain IsPhoneExistResponse.
 */
package com.privovio.backend2.profile.service.api.isphoneexists

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

data class IsPhoneExistResponseWithError(
    @SerializedName("result")
    val result: Boolean?,
) : CMoneyError(),
    IWithError<IsPhoneExistResponse> {
    /**
     * Copies result unchanged, null included, so the plain type keeps the server's answer as
     * received.
     */
    override fun toRealResponse(): IsPhoneExistResponse {
        return IsPhoneExistResponse(
            result = result
        )
    }
}
