package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import ti.b

/**
 * 取得會員上次猜底部記錄
 *
 * @property appId 識別APPID
 * @property commKey 股票代號
 */
internal data class AskMemberLastForecastInfoRequestBody(
    @b("AppId")
    val appId: Int,
    @b("CommKey")
    val commKey: String,
    @b("Guid")
    val guid: String,
)
