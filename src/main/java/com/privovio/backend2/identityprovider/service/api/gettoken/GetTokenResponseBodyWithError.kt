/*
 * Parses the token reply's snake_case keys, extends CMoneyError, and converts to the plain
 * GetTokenResponseBody through toRealResponse.
 */
package com.privovio.backend2.identityprovider.service.api.gettoken

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class GetTokenResponseBodyWithError(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("id_token")
    val idToken: String?
) : CMoneyError(), IWithError<GetTokenResponseBody> {
    override fun toRealResponse(): GetTokenResponseBody {
        // Copies the three tokens unchanged; nulls stay null.
        return GetTokenResponseBody(accessToken, refreshToken, idToken)
    }
}
