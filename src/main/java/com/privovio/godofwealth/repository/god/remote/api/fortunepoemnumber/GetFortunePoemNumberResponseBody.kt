package com.privovio.godofwealth.repository.god.remote.api.fortunepoemnumber

import com.google.gson.annotations.SerializedName

/**
 * response
 *
 * @property number 籤號
 */
data class GetFortunePoemNumberResponseBody(
    @SerializedName("data")
    val number: Int?
)
