package com.privovio.backend2.mobileocean.service.api.likearticle

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

/**
 * Response body for like article. (has error)
 *
 * @property isSuccess true for success, otherwise failed.
 */
data class LikeArticleResponseWithError(

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<LikeArticleResponse> {
    override fun toString(): String =
        "LikeArticleResponseWithError(isSuccess=$isSuccess)"

    /**
     * Only isSuccess is copied, null included; nothing from the CMoneyError side reaches the
     * returned LikeArticleResponse.
     */
    override fun toRealResponse(): LikeArticleResponse {
        return LikeArticleResponse(
            isSuccess = isSuccess
        )
    }
}
