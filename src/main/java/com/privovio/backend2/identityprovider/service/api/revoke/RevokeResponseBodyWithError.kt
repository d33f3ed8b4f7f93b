/*
 * Reads the revocation reply, extends CMoneyError, and converts it to RevokeResponse through
 * toRealResponse. isSuccess passes through unchanged, null included.
 */
package com.privovio.backend2.identityprovider.service.api.revoke

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class RevokeResponseBodyWithError(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<RevokeResponse> {
    override fun toRealResponse(): RevokeResponse {
        return RevokeResponse(isSuccess)
    }
}
