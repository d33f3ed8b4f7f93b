package com.privovio.backend2.billing.service.api.getproductinfo

import com.google.gson.annotations.SerializedName

/**
 * One product the member can buy.
 */
data class ProductInformation(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("type")
    val type: String?
)
