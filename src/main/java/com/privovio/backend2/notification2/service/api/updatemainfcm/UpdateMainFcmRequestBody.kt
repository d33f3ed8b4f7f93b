package com.privovio.backend2.notification2.service.api.updatemainfcm

import ti.b

/**
 * 更新主推播
 *
 * @property appId 應用程式識別碼
 * @property isNeedPush 是否需要接收推播
 * @property guid 會員識別碼
 */
data class UpdateMainFcmRequestBody(
    @b("IsNeedPush")
    val isNeedPush: Boolean,
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String
)
