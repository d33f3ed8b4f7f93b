package com.privovio.backend2.notification2.service.api.updateclubfcm

import ti.b

/**
 * 更新社團群推播
 *
 * @property appId 應用程式識別碼
 * @property pushSettingType 推播細項
 * @property guid 會員識別碼
 * @property clubId 社團群識別碼
 */
data class UpdateClubFcmRequestBody(
    @b("PushSettingType")
    val pushSettingType: Int,
    @b("ClubId")
    val clubId: Long,
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String
)
