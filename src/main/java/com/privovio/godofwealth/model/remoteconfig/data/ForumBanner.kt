/*
 * Gson maps five nullable fields from camelCase JSON keys identical to the property names, and any
 * missing key leaves its property null.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class ForumBanner(
    @SerializedName("isHidden")
    val isHidden: kotlin.Boolean?,
    @SerializedName("imageUrl")
    val imageUrl: kotlin.String?,
    @SerializedName("postId")
    val postId: kotlin.String?,
    @SerializedName("shareText")
    val shareText: kotlin.String?,
    @SerializedName("shareLink")
    val shareLink: kotlin.String?
)
