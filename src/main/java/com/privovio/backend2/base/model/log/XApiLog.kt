package com.privovio.backend2.base.model.log

import com.google.gson.annotations.SerializedName

/**
 * The api-log trace context sent as JSON in the x-cmapi-trace-context header of a token request:
 * the device's IP address, the platform code and the kind of login (1 email, 3 cellphone,
 * 6 refresh, 7 google ...).
 */
data class XApiLog(
    @SerializedName("ip")
    val ip: String,
    @SerializedName("platform")
    val platform: Int,
    @SerializedName("action")
    val action: Int
)
