/*
 * Carries three values that Gson maps to the JSON keys giftFromMember, ownerMemberPk and productSn
 * in a request body.
 */
package com.privovio.backend2.vtwebapi.service.api.purchaseproductcard

import com.google.gson.annotations.SerializedName

data class PurchaseProductCardRequestBody(
    @SerializedName("giftFromMember")
    val giftFromMember: Int,
    @SerializedName("ownerMemberPk")
    val ownerMemberPk: Int,
    @SerializedName("productSn")
    val productSn: Long
)
