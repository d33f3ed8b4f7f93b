package com.privovio.backend2.mobileocean.service.api.replyarticle

import com.privovio.backend2.base.model.response.error.ISuccess

import com.google.gson.annotations.SerializedName

/**
 * Response body for reply Article.
 *
 * @property isSuccess Return true for success, otherwise failed.
 * @property responseCode Result code of the call, 0 for success.
 * @property newArticleId Id of the created reply article.
 */
data class ReplyArticleResponse(
    @SerializedName("IsSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("ResponseCode")
    var responseCode: Int? = null,
    @SerializedName("NewArticleId")
    var newArticleId: Long? = null
) : ISuccess {
    /**
     * Success is judged by responseCode alone and isSuccess is ignored, so a null code counts as
     * failure.
     */
    override fun isResponseSuccess(): Boolean = (responseCode == 0)

    /**
     * A missing code is reported as -1.
     */
    override val errorCode: Int
        get() = responseCode ?: -1

    /**
     * The message is only the code as text, e.g. 5 gives "5"; the default text appears only when
     * the code is null.
     */
    override val errorMessage: String
        get() = responseCode?.toString() ?: "Default Message"

    override fun toString(): String {
        return "ReplyArticleResponse(isSuccess=$isSuccess, responseCode=$responseCode, newArticleId=$newArticleId)"
    }


}
