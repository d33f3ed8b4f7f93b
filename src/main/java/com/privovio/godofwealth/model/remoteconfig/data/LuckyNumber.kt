package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * Both fields are nullable; either title or icon may be absent.
 */
data class LuckyNumber(
    @b("title")
    val title: kotlin.String?,
    @b("icon_url")
    val iconUrl: kotlin.String?
)
