/*
 * Holds nullable id, number and explain strings, which Gson fills from JSON keys of the same
 * names.
 */
package com.privovio.godofwealth.model.data.seeksign

import com.google.gson.annotations.SerializedName

data class ShareText(
    @SerializedName("id")
    val id: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("explain")
    val explain: String?,
)
