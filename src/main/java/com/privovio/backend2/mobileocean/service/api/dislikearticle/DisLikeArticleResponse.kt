/*
 * Holds the decoded IsSuccess flag of a dislike-article reply, nullable when absent.
 */
package com.privovio.backend2.mobileocean.service.api.dislikearticle

import com.google.gson.annotations.SerializedName

data class DisLikeArticleResponse(
    @SerializedName("IsSuccess") val isSuccess: Boolean?
)
