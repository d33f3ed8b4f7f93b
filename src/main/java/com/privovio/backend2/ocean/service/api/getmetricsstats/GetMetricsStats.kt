package com.privovio.backend2.ocean.service.api.getmetricsstats

import com.google.gson.annotations.SerializedName

/**
 * 各項訊息分析統計
 *
 * @property channelId 頻道Id
 * @property count 板塊留言數
 * @property mTime 最後更新時間
 * @property metricsId 板塊類型Id
 */
data class GetMetricsStats(
    @SerializedName("ChannelId")
    val channelId: Int?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("MTime")
    val mTime: String?,
    @SerializedName("MetricsId")
    val metricsId: Int?,
)
