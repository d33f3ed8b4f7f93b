/*
 * Gson maps a non-nullable integer version and a message string from JSON.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class PurchasePage(
    @SerializedName("version")
    val version: kotlin.Int,
    @SerializedName("message")
    val message: kotlin.String
)
