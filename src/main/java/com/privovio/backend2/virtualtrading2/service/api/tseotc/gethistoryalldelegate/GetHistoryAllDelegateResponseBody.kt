package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import ti.b

/**
 * Null content, a null list and an empty list are three distinct results to handle.
 */
data class GetHistoryAllDelegateResponseBody(

    @b("data")
    val content: Data?
) {
    data class Data(
        @b("tseOtcOrderByCustomPeriod")
        val delegateList: List<DelegateOrder>?
    )
}
