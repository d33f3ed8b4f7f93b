package com.privovio.backend2.notification.service.api.devicetoken.updatemembertoken

import com.google.gson.annotations.SerializedName

/**
 * 註冊會員推播請求 Body
 */
data class UpdateMemberTokenRequestBody(
    /**
     * 應用程式ID
     */
    @SerializedName("AppId") val appId: Int,

    /**
     * 平台ID
     */
    @SerializedName("Platform") val platform: Int,

    /**
     * 推播Token
     */
    @SerializedName("DeviceToken") val deviceToken: String,

    /**
     * App版本
     */
    @SerializedName("Version") val version: String
)
