/*
 * Gson maps four nullable strings from JSON, the date among them kept as raw text, and the
 * sub_title key fills subtitle.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class DonateMessage(
    @SerializedName("title")
    val title: kotlin.String?,
    @SerializedName("sub_title")
    val subtitle: kotlin.String?,
    @SerializedName("content_url")
    val contentUrl: kotlin.String?,
    @SerializedName("date")
    val date: kotlin.String?
)
