/*
 * Gson-mapped JSON body with a content string and an is_published flag, either of which may be
 * null.
 */
package com.privovio.godofwealth.repository.god.remote.api.wishforfriend

import com.google.gson.annotations.SerializedName

data class WishForFriendRequestBody(
    @SerializedName("content")
    val content: String?,
    @SerializedName("is_published")
    val isPublished: Boolean?
)
