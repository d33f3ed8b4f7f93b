package com.privovio.backend2.vtwebapi.service.api.purchaseproductcard

import ti.b

/**
 * The three ids are required, and none of the properties is nullable.
 */
data class PurchaseProductCardRequestBody(
    @b("giftFromMember")
    val giftFromMember: Int,
    @b("ownerMemberPk")
    val ownerMemberPk: Int,
    @b("productSn")
    val productSn: Long
)
