/*
 * Pairs a commKey with its fee discount ratio for Gson deserialization; both fields are nullable
 * because either JSON key may be absent.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

data class TmxOptFeeDiscountRatio(
    @SerializedName("commKey")
    val commKey: String?,
    @SerializedName("feeDiscountRatio")
    val feeDiscountRatio: Float?
) {
    override fun toString(): String {
        return "TmxOptFeeDiscountRatio(commKey=$commKey, feeDiscountRatio=$feeDiscountRatio)"
    }
}
