package com.privovio.backend2.authorization.service.api.getexpiredtime

import com.google.gson.annotations.SerializedName

/**
 * When the member's authorization ends.
 */
data class ExpiredTime(
    @SerializedName(value = "expiredTime", alternate = ["ExpiredTime"])
    val expiredTime: String?
)
