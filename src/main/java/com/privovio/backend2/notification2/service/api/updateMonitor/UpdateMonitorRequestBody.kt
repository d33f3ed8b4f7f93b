/*
 * Gson maps this body to capitalised JSON keys through @SerializedName, and identifies the entry
 * by a Long ConditionId rather than a string key.
 */
package com.privovio.backend2.notification2.service.api.updateMonitor

import com.google.gson.annotations.SerializedName

internal data class UpdateMonitorRequestBody(
    @SerializedName("ConditionId")
    val conditionId: Long,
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
