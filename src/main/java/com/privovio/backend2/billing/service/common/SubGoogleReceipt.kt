package com.privovio.backend2.billing.service.common

import com.google.gson.annotations.SerializedName

/**
 * One subscription purchase as Google Play reported it.
 */
data class SubGoogleReceipt(
    @SerializedName("PurchaseToken")
    val token: String,
    @SerializedName("SubscriptionId")
    val id: String
)
