package com.privovio.godofwealth.repository.god.remote.api.updatemywish

import com.google.gson.annotations.SerializedName

/**
 * 更新 我的許願 Request
 */
data class UpdateMyWishRequestBody(
    @SerializedName("content")
    val content: String,
    @SerializedName("is_published")
    val isPublished: Boolean
)
