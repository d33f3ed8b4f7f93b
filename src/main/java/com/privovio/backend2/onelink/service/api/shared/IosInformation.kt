/*
 * Gson model of the iOS redirect details: App Store id, icon URL, and title and content text.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class IosInformation(
    @SerializedName("appStoreId")
    val appStoreId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?
)
