/*
 * Gson writes these two strings to JSON under the keys receipt_data and device.
 */
package com.privovio.godofwealth.repository.god.remote.api.becomemember

import com.google.gson.annotations.SerializedName

data class BecomeMemberRequsetBody(
    @SerializedName("receipt_data")
    val receiptData: String,
    @SerializedName("device")
    val device: String
)
