package com.privovio.backend2.notification2.service.api.updatemonitorpushnotification

import com.google.gson.annotations.SerializedName

/**
 * 更新監控條件推播
 *
 * @property appId 應用程式識別碼
 * @property guid 會員識別碼
 * @property conditionId 條件識別碼
 * @property isNeedToPush 是否需要接收推播
 */
data class UpdateMonitorPushNotificationRequestBody(
    @SerializedName("ConditionId")
    val conditionId: Long,
    @SerializedName("IsNeedPush")
    val isNeedToPush: Boolean,
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("AppId")
    val appId: Int
)
