package com.privovio.backend2.notification2.service.api.updateclubfcm

import com.google.gson.annotations.SerializedName

/**
 * 更新社團群推播
 *
 * @property appId 應用程式識別碼
 * @property pushSettingType 推播細項
 * @property guid 會員識別碼
 * @property clubId 社團群識別碼
 */
data class UpdateClubFcmRequestBody(
    @SerializedName("PushSettingType")
    val pushSettingType: Int,
    @SerializedName("ClubId")
    val clubId: Long,
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
