package com.privovio.backend2.ocean.service.api.channelwearbadge

import ti.b

/**
 * Both fields are nullable, so callers must handle either being absent.
 */
data class ChannelWearBadge(

    /**
     * 佩戴的徽章
     * */
    @field:b("Badges")
    val badges: List<Int>?,

    /**
     * 社團 id
     * */
    @field:b("ChannelId")
    val channelId: Long?
)
