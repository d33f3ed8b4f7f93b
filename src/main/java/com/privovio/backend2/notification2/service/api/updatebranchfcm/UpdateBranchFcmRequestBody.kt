package com.privovio.backend2.notification2.service.api.updatebranchfcm

import ti.b

/**
 * pushSettingId is nullable, so a body can set isNeedPush without naming a push setting.
 */
internal data class UpdateBranchFcmRequestBody(
    @b("IsNeedPush")
    val isNeedPush: Boolean,
    @b("PushSettingId")
    val pushSettingId: Int?,
    @b("AppId")
    val appId: Int,
    @b("Guid")
    val guid: String
)
