package com.privovio.backend2.notification2.service.api.updatebranchfcmlistrequestbody

import com.google.gson.annotations.SerializedName

/**
 * 更新分公司推播
 *
 * @property appId 應用程式識別碼
 * @property guid 會員識別碼
 * @property pushSettings 推播細項
 */
data class UpdateBranchFcmListRequestBody(
    @SerializedName("PushSettings")
    val pushSettings: List<PushSetting>,
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
