package com.privovio.backend2.mobileocean.service.api.likearticle

import com.google.gson.annotations.SerializedName

/**
 * Response body for like article.
 *
 * @property isSuccess true for success, otherwise failed.
 */
data class LikeArticleResponse(

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) {
    /**
     * isSuccess stays null when the body has no IsSuccess field, rather than false.
     */
    override fun toString(): String =
        "LikeArticleResponse(isSuccess=$isSuccess)"

}
