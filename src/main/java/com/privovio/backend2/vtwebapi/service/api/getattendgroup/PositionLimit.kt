/*
 * Holds one position limit setting, with an active flag, a limit type, a start time and a limit
 * value kept as a string, mapped by Gson.
 */
package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys read as null.
 */
data class PositionLimit(
    /**
     * 此配置是否啟用?
     */
    @field:SerializedName(value = "isActive")
    val isActive: Boolean?,
    /**
     * 倉位限制類型
     */
    @field:SerializedName(value = "positionLimitType")
    val positionLimitType: Int?,
    /**
     * 起始時間
     */
    @field:SerializedName(value = "startUpTime")
    val startUpTime: Int?,
    /**
     * 倉位限制
     */
    @field:SerializedName(value = "value")
    val value: String?
)
