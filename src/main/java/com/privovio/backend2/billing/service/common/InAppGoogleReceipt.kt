package com.privovio.backend2.billing.service.common

import com.google.gson.annotations.SerializedName

/**
 * One in-app purchase as Google Play reported it.
 */
data class InAppGoogleReceipt(
    @SerializedName("PurchaseToken")
    val token: String,
    @SerializedName("ProductId")
    val id: String
)
