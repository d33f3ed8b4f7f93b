/*
 * Request payload for the member status list call; Gson writes each field under the capitalized
 * JSON key set by its SerializedName annotation.
 */
package com.privovio.backend2.ocean.service.api.getmemberstatuslist

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each key is always given a value.
 */
data class GetMemberStatusListRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("ChannelId")
    val channelId: Long,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("FetchCount")
    val fetchCount: Int,
    @SerializedName("SkipCount")
    val skipCount: Int,
    @SerializedName("NeedInfo")
    val needInfo: Int
)
