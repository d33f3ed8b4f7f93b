/*
 * Decodes the same IsSuccess field as DisLikeArticleResponse while also carrying whatever
 * CMoneyError defines.
 */
package com.privovio.backend2.mobileocean.service.api.dislikearticle

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

data class DisLikeArticleResponseWithError(

    @SerializedName("IsSuccess") val isSuccess: Boolean?
) : CMoneyError(), IWithError<DisLikeArticleResponse> {

    /**
     * Copies the flag unchanged, null included, into the plain response type.
     */
    override fun toRealResponse(): DisLikeArticleResponse = DisLikeArticleResponse(isSuccess)
}
