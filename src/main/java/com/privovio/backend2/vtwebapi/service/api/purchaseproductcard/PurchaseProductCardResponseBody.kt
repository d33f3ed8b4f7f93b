package com.privovio.backend2.vtwebapi.service.api.purchaseproductcard

import ti.b

/**
 * The response carries only instanceSn, which must be present as a Long.
 */
data class PurchaseProductCardResponseBody(
    @b("instanceSn")
    val instanceSn: Long
)
