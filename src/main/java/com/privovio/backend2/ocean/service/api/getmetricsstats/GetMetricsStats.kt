package com.privovio.backend2.ocean.service.api.getmetricsstats

import ti.b

/**
 * 各項訊息分析統計
 *
 * @property channelId 頻道Id
 * @property count 板塊留言數
 * @property mTime 最後更新時間
 * @property metricsId 板塊類型Id
 */
data class GetMetricsStats(
    @b("ChannelId")
    val channelId: Int?,
    @b("Count")
    val count: Int?,
    @b("MTime")
    val mTime: String?,
    @b("MetricsId")
    val metricsId: Int?,
)
