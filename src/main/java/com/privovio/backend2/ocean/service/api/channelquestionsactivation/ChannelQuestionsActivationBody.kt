package com.privovio.backend2.ocean.service.api.channelquestionsactivation

import ti.b

/**
 * @param isActive true表示開啟、false表示關閉
 * @param channelId 版編號
 * */
data class ChannelQuestionsActivationBody(
    @field:b("IsActive")
    val isActive: Boolean,
    @field:b("ChannelId")
    val channelId: Long,
    @field:b("Guid")
    val guid: String,
    @field:b("AppId")
    val appId: Int,
)
