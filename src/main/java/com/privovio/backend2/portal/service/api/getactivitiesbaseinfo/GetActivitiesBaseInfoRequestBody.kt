package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得活動資訊
 *
 * @property appId 識別APPID
 */
internal data class GetActivitiesBaseInfoRequestBody(
    @SerializedName("AppId")
    val appId: Int
)
