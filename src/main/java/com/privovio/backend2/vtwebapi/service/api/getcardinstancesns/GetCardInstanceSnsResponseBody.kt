/*
 * Wraps the response's cardInstanceSns list of Longs, which is null when the JSON key is absent.
 */
package com.privovio.backend2.vtwebapi.service.api.getcardinstancesns

import com.google.gson.annotations.SerializedName

data class GetCardInstanceSnsResponseBody(
    @field:SerializedName(value = "cardInstanceSns")
    val cardInstanceSns: List<Long>?
)
