package com.privovio.backend2.notification2.service.api.insertmonitor

import ti.b

/**
 * Body for inserting a monitor; it is keyed by commonKey, while the update body uses conditionId.
 */
internal data class InsertMonitorRequestBody(
    @b("CommKey")
    val commonKey: String,
    @b("StrategyId")
    val strategyId: Int,
    @b("Condition")
    val condition: Condition,
    @b("Guid")
    val guid: String,
    @b("AppId")
    val appId: Int
) {
    internal data class Condition(
        @b(value = "TargetPrice", alternate = ["targetPrice"])
        val targetPrice: Double?
    )
}
