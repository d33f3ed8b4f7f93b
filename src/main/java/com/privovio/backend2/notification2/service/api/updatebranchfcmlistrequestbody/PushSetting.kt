package com.privovio.backend2.notification2.service.api.updatebranchfcmlistrequestbody

import ti.b

/**
 * 分公司推播細項
 *
 * @property isNeedPush 是否需要接收推播
 * @property pushSettingId 推播類型
 */
data class PushSetting(
    @b("IsNeedPush")
    val isNeedPush: Boolean,
    @b("PushSettingId")
    val pushSettingId: Int
)
