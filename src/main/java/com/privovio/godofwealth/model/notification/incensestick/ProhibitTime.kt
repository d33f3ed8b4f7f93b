/*
 * Start and end of the prohibited window, serialized with the keys start and end.
 */
package com.privovio.godofwealth.model.notification.incensestick

import com.google.gson.annotations.SerializedName

data class ProhibitTime(
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long
)
