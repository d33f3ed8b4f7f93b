/*
 * Holds one position-limit rule read by Gson, with every field nullable because any JSON key may
 * be missing.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * The type code stays a raw Int; PositionLimitType.valueOf turns 1 or 2 into a case and any other
 * value into null.
 */
data class PositionLimit(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("limitRate")
    val limitRate: Float?,
    @SerializedName("positionLimitType")
    val positionLimitType: Int?,
    @SerializedName("punishmentRate")
    val punishmentRate: Float?,
    @SerializedName("startUpTime")
    val startUpTime: Int?,
) {
    override fun toString(): String {
        return "PositionLimit(isActive=$isActive, limitRate=$limitRate, positionLimitType=$positionLimitType, punishmentRate=$punishmentRate, startUpTime=$startUpTime)"
    }
}
