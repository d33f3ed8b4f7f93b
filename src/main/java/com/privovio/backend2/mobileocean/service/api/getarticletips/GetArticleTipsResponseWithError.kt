/*
 * Decodes the Tips array alongside CMoneyError's members; as a plain class it has no generated
 * equals or copy.
 */
package com.privovio.backend2.mobileocean.service.api.getarticletips

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

class GetArticleTipsResponseWithError(

    @SerializedName("Tips")
    val tips: List<Tip>
) : CMoneyError(), IWithError<GetArticleTipsResponse> {

    /**
     * Passes the same list reference, so both objects share one list.
     */
    override fun toRealResponse(): GetArticleTipsResponse {
        return GetArticleTipsResponse(tips)
    }
}
