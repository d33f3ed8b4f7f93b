package com.privovio.backend2.ocean.service.api.getmemberstatuslist

import com.privovio.backend2.ocean.service.api.variable.channelinfo.ChannelInfo
import com.google.gson.annotations.SerializedName

/**
 *  取得該訪客ID有無被列入清單
 *
 * @property channels 列入清單資料
 */
data class GetMemberStatusListResponseBody(
    @SerializedName("Channels")
    val channels: List<ChannelInfo.MemberChannelInfo>?,
)
