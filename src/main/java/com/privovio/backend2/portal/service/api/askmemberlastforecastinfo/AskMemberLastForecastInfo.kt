package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import ti.b

/**
 * 取得會員上次猜底部記錄
 *
 * @property result 上次猜底部記錄
 */
data class AskMemberLastForecastInfo(
    @b("Result")
    val result: LastForecastInfo?
)
