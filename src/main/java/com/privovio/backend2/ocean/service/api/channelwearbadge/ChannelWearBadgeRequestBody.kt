package com.privovio.backend2.ocean.service.api.channelwearbadge

import com.google.gson.annotations.SerializedName

/**
 * @param channelIds 社團 id 集合
 * @param guid 會員 id
 * @param appId 社團 appId
 * */
data class ChannelWearBadgeRequestBody(
    @field:SerializedName("ChannelIds")
    val channelIds: List<Long>,

    @field:SerializedName("Guid")
    val guid: String,

    @field:SerializedName("AppId")
    val appId: Int,
)
