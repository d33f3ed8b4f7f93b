/*
 * Gson maps an invocation serial reply from its IsSuccess, ResponseCode and ResponseMsg keys, each
 * of them nullable.
 */
package com.privovio.backend2.common.service.api.invocationserial

import com.google.gson.annotations.SerializedName

internal data class InvocationSerialComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,

    @SerializedName("ResponseCode")
    val responseCode: Int?,

    @SerializedName("ResponseMsg")
    val responseMsg: String?
)
