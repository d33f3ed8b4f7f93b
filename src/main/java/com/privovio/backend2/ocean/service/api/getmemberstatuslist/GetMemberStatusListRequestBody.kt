package com.privovio.backend2.ocean.service.api.getmemberstatuslist

import ti.b

/**
 * Every field is non-null and has no default, so callers must supply all seven values.
 */
data class GetMemberStatusListRequestBody(
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String,
    @b("ChannelId")
    val channelId: Long,
    @b("Status")
    val status: Int,
    @b("FetchCount")
    val fetchCount: Int,
    @b("SkipCount")
    val skipCount: Int,
    @b("NeedInfo")
    val needInfo: Int
)
