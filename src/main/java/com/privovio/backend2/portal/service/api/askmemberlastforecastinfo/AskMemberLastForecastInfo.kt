package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得會員上次猜底部記錄
 *
 * @property result 上次猜底部記錄
 */
data class AskMemberLastForecastInfo(
    @SerializedName("Result")
    val result: LastForecastInfo?
)
