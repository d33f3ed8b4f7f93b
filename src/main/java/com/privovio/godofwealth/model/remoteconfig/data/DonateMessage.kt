package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * date stays a raw string; no format is checked here.
 */
data class DonateMessage(
    @b("title")
    val title: kotlin.String?,
    @b("sub_title")
    val subtitle: kotlin.String?,
    @b("content_url")
    val contentUrl: kotlin.String?,
    @b("date")
    val date: kotlin.String?
)
