package com.privovio.backend2.notification.service.api.statistics.updatearrived

import ti.b

/**
 * Title and content may be null. Labels default to an empty list and createTime to 0 when omitted.
 */
data class UpdateArrivedRequestBody(
    @b("Sn") val sn: Long,
    @b("Platform") val platform: Int,
    @b("DeviceToken") val deviceToken:String,
    @b("AppId") val appId: Int,
    @b("Title") val title:String?,
    @b("Content") val content: String?,
    @b("AnalyticsLabels") val analyticsLabels: List<String> = emptyList(),
    @b("CreateTime") val createTime: Long = 0L
)
