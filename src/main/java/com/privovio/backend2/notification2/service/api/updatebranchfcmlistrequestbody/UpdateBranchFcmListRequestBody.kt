package com.privovio.backend2.notification2.service.api.updatebranchfcmlistrequestbody

import ti.b

/**
 * 更新分公司推播
 *
 * @property appId 應用程式識別碼
 * @property guid 會員識別碼
 * @property pushSettings 推播細項
 */
data class UpdateBranchFcmListRequestBody(
    @b("PushSettings")
    val pushSettings: List<PushSetting>,
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String
)
