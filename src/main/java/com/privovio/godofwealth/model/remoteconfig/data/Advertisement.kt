package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * Every field is nullable, so callers must handle each one missing.
 */
data class Advertisement(
    @b("isHidden")
    val isHidden: kotlin.Boolean?,
    @b("image_url")
    val imageUrl: kotlin.String?,
    @b("website_url")
    val websiteUrl: kotlin.String?,
    @b("isShowWebsite")
    val isShowWebsite: kotlin.Boolean?
)
