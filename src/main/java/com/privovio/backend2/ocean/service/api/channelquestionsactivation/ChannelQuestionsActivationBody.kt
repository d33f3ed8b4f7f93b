package com.privovio.backend2.ocean.service.api.channelquestionsactivation

import com.google.gson.annotations.SerializedName

/**
 * @param isActive true表示開啟、false表示關閉
 * @param channelId 版編號
 * */
data class ChannelQuestionsActivationBody(
    @field:SerializedName("IsActive")
    val isActive: Boolean,
    @field:SerializedName("ChannelId")
    val channelId: Long,
    @field:SerializedName("Guid")
    val guid: String,
    @field:SerializedName("AppId")
    val appId: Int,
)
