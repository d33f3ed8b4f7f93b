/*
 * Gson reads the instanceSn JSON key of a response into this single Long field.
 */
package com.privovio.backend2.vtwebapi.service.api.purchaseproductcard

import com.google.gson.annotations.SerializedName

data class PurchaseProductCardResponseBody(
    @SerializedName("instanceSn")
    val instanceSn: Long
)
