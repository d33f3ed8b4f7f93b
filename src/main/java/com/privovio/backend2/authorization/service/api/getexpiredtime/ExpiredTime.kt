package com.privovio.backend2.authorization.service.api.getexpiredtime

import com.google.gson.annotations.SerializedName

/**
 * When the member's authorization ends; status 1 when it has ended or never began.
 */
data class ExpiredTime(
    @SerializedName(value = "expiredTime", alternate = ["ExpiredTime"])
    val expiredTime: String?,
    @SerializedName(value = "status", alternate = ["Status"])
    val status: Int? = null
)
