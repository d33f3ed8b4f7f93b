/*
 * Gson maps this flat body of a push flag, an optional setting id, an app id and a Guid to
 * capitalised JSON keys.
 */
package com.privovio.backend2.notification2.service.api.updatebranchfcm

import com.google.gson.annotations.SerializedName

internal data class UpdateBranchFcmRequestBody(
    @SerializedName("IsNeedPush")
    val isNeedPush: Boolean,
    @SerializedName("PushSettingId")
    val pushSettingId: Int?,
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String
)
