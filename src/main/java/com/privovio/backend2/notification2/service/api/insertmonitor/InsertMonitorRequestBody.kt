/*
 * Gson maps this request body to capitalised JSON keys through @SerializedName, and nests the
 * optional target price inside a separate Condition object.
 */
package com.privovio.backend2.notification2.service.api.insertmonitor

import com.google.gson.annotations.SerializedName

internal data class InsertMonitorRequestBody(
    @SerializedName("CommKey")
    val commonKey: String,
    @SerializedName("StrategyId")
    val strategyId: Int,
    @SerializedName("Condition")
    val condition: Condition,
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("AppId")
    val appId: Int
) {
    internal data class Condition(
        @SerializedName(value = "TargetPrice", alternate = ["targetPrice"])
        val targetPrice: Double?
    )
}
