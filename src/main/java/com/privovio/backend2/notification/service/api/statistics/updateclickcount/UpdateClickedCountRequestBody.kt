/*
 * Carries the fields of an update-clicked-count statistics request, with Gson mapping each
 * property to its capitalized JSON key through @SerializedName.
 */
package com.privovio.backend2.notification.service.api.statistics.updateclickcount

import com.google.gson.annotations.SerializedName

/**
 * Unlike the arrived body, analyticsLabels is nullable and defaults to null, so readers must
 * handle null rather than an empty list.
 */
data class UpdateClickedCountRequestBody(
    @SerializedName("Sn") val sn: Long,
    @SerializedName("Platform") val platform: Int,
    @SerializedName("DeviceToken") val deviceToken:String,
    @SerializedName("AppId") val appId: Int,
    @SerializedName("Title") val title:String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("AnalyticsLabels") val analyticsLabels: List<String>? = null,
    @SerializedName("CreateTime") val createTime: Long = 0L
)
