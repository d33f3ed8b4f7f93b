package com.privovio.backend2.notification2.service.api.updatemonitorpushnotification

import ti.b

/**
 * 更新監控條件推播
 *
 * @property appId 應用程式識別碼
 * @property guid 會員識別碼
 * @property conditionId 條件識別碼
 * @property isNeedToPush 是否需要接收推播
 */
data class UpdateMonitorPushNotificationRequestBody(
    @b("ConditionId")
    val conditionId: Long,
    @b("IsNeedPush")
    val isNeedToPush: Boolean,
    @b("Guid")
    val guid: String,
    @b("AppId")
    val appId: Int
)
