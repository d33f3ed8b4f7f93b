package com.privovio.backend2.notification2.service.api.updatemainfcm

import com.google.gson.annotations.SerializedName

/**
 * 更新主推播
 *
 * @property appId 應用程式識別碼
 * @property isNeedPush 是否需要接收推播
 * @property guid 會員識別碼
 */
data class UpdateMainFcmRequestBody(
    @SerializedName("IsNeedPush")
    val isNeedPush: Boolean,
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
