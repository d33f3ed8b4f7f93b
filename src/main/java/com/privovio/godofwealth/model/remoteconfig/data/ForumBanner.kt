package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * Keys here are camelCase ("imageUrl"), unlike Advertisement's snake_case "image_url".
 */
data class ForumBanner(
    @b("isHidden")
    val isHidden: kotlin.Boolean?,
    @b("imageUrl")
    val imageUrl: kotlin.String?,
    @b("postId")
    val postId: kotlin.String?,
    @b("shareText")
    val shareText: kotlin.String?,
    @b("shareLink")
    val shareLink: kotlin.String?
)
