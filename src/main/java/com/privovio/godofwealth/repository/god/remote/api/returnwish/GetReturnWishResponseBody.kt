/*
 * Gson model of one return-wish record, with every field nullable so that absent JSON keys read as
 * null.
 */
package com.privovio.godofwealth.repository.god.remote.api.returnwish

import com.google.gson.annotations.SerializedName

/**
 * The keys nickname and created_at map to renamed properties.
 */
class GetReturnWishResponseBody(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("is_published")
    val is_published: Boolean?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("nickname")
    val nickName: String?,
    @SerializedName("created_at")
    val createdTime: String?,
)
