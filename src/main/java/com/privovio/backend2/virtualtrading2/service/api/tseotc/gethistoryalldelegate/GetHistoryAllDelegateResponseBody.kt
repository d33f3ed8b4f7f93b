/*
 * Gson model for a response whose "data" object carries a list of DelegateOrder entries.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

data class GetHistoryAllDelegateResponseBody(

    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("tseOtcOrderByCustomPeriod")
        val delegateList: List<DelegateOrder>?
    )
}
