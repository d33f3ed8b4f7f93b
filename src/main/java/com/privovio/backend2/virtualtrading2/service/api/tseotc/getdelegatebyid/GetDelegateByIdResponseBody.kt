/*
 * Gson model for a response that wraps at most one DelegateOrder inside a "data" object.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

data class GetDelegateByIdResponseBody(

    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("tseOtcOrder")
        val delegate: DelegateOrder?
    )
}
