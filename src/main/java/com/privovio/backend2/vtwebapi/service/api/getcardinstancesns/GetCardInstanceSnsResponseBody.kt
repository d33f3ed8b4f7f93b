package com.privovio.backend2.vtwebapi.service.api.getcardinstancesns

import ti.b

/**
 * The list itself may be null, distinct from being empty.
 */
data class GetCardInstanceSnsResponseBody(
    @field:b(value = "cardInstanceSns")
    val cardInstanceSns: List<Long>?
)
