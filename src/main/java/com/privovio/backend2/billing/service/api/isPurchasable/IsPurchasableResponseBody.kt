/*
 * Reply flag; Gson reads isPurchasable or IsPurchasable, leaving null when neither is present.
 */
package com.privovio.backend2.billing.service.api.isPurchasable

import com.google.gson.annotations.SerializedName

data class IsPurchasableResponseBody(
    @SerializedName(value = "isPurchasable", alternate = ["IsPurchasable"])
    val isPurchasable: Boolean?
)
