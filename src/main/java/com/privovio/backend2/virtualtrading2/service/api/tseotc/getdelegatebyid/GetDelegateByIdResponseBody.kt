package com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import ti.b

/**
 * The wrapper and the order are both nullable, so callers must check each level.
 */
data class GetDelegateByIdResponseBody(

    @b("data")
    val content: Data?
) {
    data class Data(
        @b("tseOtcOrder")
        val delegate: DelegateOrder?
    )
}
