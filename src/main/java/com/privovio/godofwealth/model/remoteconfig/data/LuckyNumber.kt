/*
 * Gson maps two nullable strings, a title and the icon_url key's value.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class LuckyNumber(
    @SerializedName("title")
    val title: kotlin.String?,
    @SerializedName("icon_url")
    val iconUrl: kotlin.String?
)
