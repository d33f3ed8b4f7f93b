package com.privovio.backend2.ocean.service.api.channelquestionsactivation

import com.google.gson.annotations.SerializedName

/**
 * Nullable so that "not yet set" stays distinct from an explicit false.
 */
data class ChannelQuestionsActivationResponse(
    /**
     * true--> 開啟
     * false --> 關閉
     * null --> 還未設定開啟或關閉
     * */
    @field:SerializedName("IsActive")
    val isActive: Boolean?
)
