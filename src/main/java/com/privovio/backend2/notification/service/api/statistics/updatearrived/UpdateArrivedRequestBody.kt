/*
 * Carries the fields of an update-arrived statistics request, with Gson mapping each property to
 * its capitalized JSON key through @SerializedName.
 */
package com.privovio.backend2.notification.service.api.statistics.updatearrived

import com.google.gson.annotations.SerializedName

/**
 * Title and content may be null; when built in code, missing labels default to an empty list and
 * createTime to 0L.
 */
data class UpdateArrivedRequestBody(
    @SerializedName("Sn") val sn: Long,
    @SerializedName("Platform") val platform: Int,
    @SerializedName("DeviceToken") val deviceToken:String,
    @SerializedName("AppId") val appId: Int,
    @SerializedName("Title") val title:String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("AnalyticsLabels") val analyticsLabels: List<String> = emptyList(),
    @SerializedName("CreateTime") val createTime: Long = 0L
)
