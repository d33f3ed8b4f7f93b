package com.privovio.backend2.portal.service.api.joinactivity

import com.privovio.backend2.portal.service.api.ForecastValue

import json.JsonName

/**
 * 參加活動request body
 *
 * @property appId 活動的id
 * @property commKey 活動關聯的commKey
 * @property forecastValue 預測變數
 */
data class JoinActivityRequestBody(
    @JsonName("AppId")
    val appId: Int,
    @JsonName("CommKey")
    val commKey: String,
    @JsonName("ForecastValue")
    val forecastValue: ForecastValue,
    @JsonName("Guid")
    val guid: String
) {
}
