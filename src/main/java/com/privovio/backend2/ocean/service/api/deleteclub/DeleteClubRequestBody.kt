package com.privovio.backend2.ocean.service.api.deleteclub

import ti.b

/**
 * Unlike the article delete body, every field here is required and non-null.
 */
data class DeleteClubRequestBody(
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String,
    @b("ClubChannelId")
    val clubChannelId: Long
)
