package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得會員上次猜底部記錄
 *
 * @property appId 識別APPID
 * @property commKey 股票代號
 */
internal data class AskMemberLastForecastInfoRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("CommKey")
    val commKey: String,
    @SerializedName("Guid")
    val guid: String,
)
