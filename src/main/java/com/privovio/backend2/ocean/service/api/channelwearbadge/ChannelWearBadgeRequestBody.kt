package com.privovio.backend2.ocean.service.api.channelwearbadge

import ti.b

/**
 * @param channelIds 社團 id 集合
 * @param guid 會員 id
 * @param appId 社團 appId
 * */
data class ChannelWearBadgeRequestBody(
    @field:b("ChannelIds")
    val channelIds: List<Long>,

    @field:b("Guid")
    val guid: String,

    @field:b("AppId")
    val appId: Int,
)
