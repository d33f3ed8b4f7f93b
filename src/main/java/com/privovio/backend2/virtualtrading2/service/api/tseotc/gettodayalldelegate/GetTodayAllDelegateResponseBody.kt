/*
 * Gson maps a JSON response shaped as data.todayTseOtcOrder onto this wrapper, which yields a list
 * of DelegateOrder.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

data class GetTodayAllDelegateResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * Callers must tell apart null content, a null list and an empty list, since the JSON can
     * produce each of them.
     */
    data class Data(
        @SerializedName("todayTseOtcOrder")
        val delegateList: List<DelegateOrder>?
    )
}
