/*
 * Gson maps an integer status and a message from JSON, and the companion object defines four named
 * status codes.
 */
package com.privovio.godofwealth.model.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class AppStatus(
    @SerializedName("status")
    val status: kotlin.Int,

    @SerializedName("message")
    val message: kotlin.String
) {
    companion object {
        const val FORCE_UPDATE = -1
        const val MAINTAIN = 0
        const val CAN_USE = 1
        const val UPDATE = -2

    }
}
