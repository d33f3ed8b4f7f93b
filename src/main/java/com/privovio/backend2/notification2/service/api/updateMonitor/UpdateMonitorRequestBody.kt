package com.privovio.backend2.notification2.service.api.updateMonitor

import ti.b

/**
 * Body for updating a monitor, which is identified by a Long conditionId instead of commonKey.
 */
internal data class UpdateMonitorRequestBody(
    @b("ConditionId")
    val conditionId: Long,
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
