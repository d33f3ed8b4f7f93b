package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import ti.b

/**
 * 取得活動資訊
 *
 * @property appId 識別APPID
 */
internal data class GetActivitiesBaseInfoRequestBody(
    @b("AppId")
    val appId: Int
)
