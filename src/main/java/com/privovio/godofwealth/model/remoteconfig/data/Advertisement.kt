/*
 * Gson maps a JSON object onto these four nullable fields, so any key missing from the payload
 * arrives as null.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class Advertisement(
    @SerializedName("isHidden")
    val isHidden: kotlin.Boolean?,
    @SerializedName("image_url")
    val imageUrl: kotlin.String?,
    @SerializedName("website_url")
    val websiteUrl: kotlin.String?,
    @SerializedName("isShowWebsite")
    val isShowWebsite: kotlin.Boolean?
)
