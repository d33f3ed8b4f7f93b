/*
 * Gson model of the badge ids worn in one channel; fields stay null when absent from the JSON.
 */
package com.privovio.backend2.ocean.service.api.channelwearbadge

import com.google.gson.annotations.SerializedName

data class ChannelWearBadge(

    /**
     * 佩戴的徽章
     * */
    @field:SerializedName("Badges")
    val badges: List<Int>?,

    /**
     * 社團 id
     * */
    @field:SerializedName("ChannelId")
    val channelId: Long?
)
