/*
 * Gson maps four non-nullable strings from JSON, each property named exactly as its key,
 * forth_image included.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class VipHeadImages(
    @SerializedName("first_image")
    val first_image: kotlin.String,
    @SerializedName("second_image")
    val second_image: kotlin.String,
    @SerializedName("third_image")
    val third_image: kotlin.String,
    @SerializedName("forth_image")
    val forth_image: kotlin.String
)
