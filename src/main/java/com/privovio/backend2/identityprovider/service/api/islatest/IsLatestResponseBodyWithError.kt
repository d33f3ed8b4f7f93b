/*
 * Reads the isLatest reply, extends CMoneyError, and converts it to IsLatestResponseBody through
 * toRealResponse.
 */
package com.privovio.backend2.identityprovider.service.api.islatest

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class IsLatestResponseBodyWithError(
    @SerializedName("isLatest")
    val isLatest: Boolean?,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<IsLatestResponseBody> {
    override fun toRealResponse(): IsLatestResponseBody {
        // isSuccess fills isSuccessful. That type's isSuccess() is true only when both flags are
        // true.
        return IsLatestResponseBody(isLatest, isSuccess)
    }
}
