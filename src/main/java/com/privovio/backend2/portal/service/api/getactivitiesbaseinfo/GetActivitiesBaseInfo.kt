package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import ti.b

/**
 * 取得活動資訊
 *
 * @property activityBaseInfoList 活動資訊
 */
data class GetActivitiesBaseInfo(
    @b("ActivityBaseInfoList")
    val activityBaseInfoList: List<ActivityBaseInfo>?
)
