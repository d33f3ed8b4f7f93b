package com.privovio.backend2.portal.service.api.joinactivity

import com.privovio.backend2.portal.service.api.ForecastValue

import com.google.gson.annotations.SerializedName

/**
 * 參加活動request body
 *
 * @property appId 活動的id
 * @property commKey 活動關聯的commKey
 * @property forecastValue 預測變數
 */
data class JoinActivityRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("CommKey")
    val commKey: String,
    @SerializedName("ForecastValue")
    val forecastValue: ForecastValue,
    @SerializedName("Guid")
    val guid: String
) {
}
