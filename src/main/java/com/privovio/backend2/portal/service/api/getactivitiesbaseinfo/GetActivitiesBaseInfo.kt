package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得活動資訊
 *
 * @property activityBaseInfoList 活動資訊
 */
data class GetActivitiesBaseInfo(
    @SerializedName("ActivityBaseInfoList")
    val activityBaseInfoList: List<ActivityBaseInfo>?
)
