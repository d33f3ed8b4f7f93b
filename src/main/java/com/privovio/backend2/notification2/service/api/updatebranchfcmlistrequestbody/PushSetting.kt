package com.privovio.backend2.notification2.service.api.updatebranchfcmlistrequestbody

import com.google.gson.annotations.SerializedName

/**
 * 分公司推播細項
 *
 * @property isNeedPush 是否需要接收推播
 * @property pushSettingId 推播類型
 */
data class PushSetting(
    @SerializedName("IsNeedPush")
    val isNeedPush: Boolean,
    @SerializedName("PushSettingId")
    val pushSettingId: Int
)
