/*
 * Gson maps a JSON response shaped as data.tseOtcDeal onto this wrapper, which yields at most one
 * SuccessDealOrder.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.successdeal.SuccessDealOrder
import com.google.gson.annotations.SerializedName

data class GetSuccessDealByIdResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * Both levels are nullable, so Gson leaves a missing data object or a missing deal as null
     * rather than failing.
     */
    data class Data(
        @SerializedName("tseOtcDeal")
        val successDealOrder: SuccessDealOrder?
    )
}
