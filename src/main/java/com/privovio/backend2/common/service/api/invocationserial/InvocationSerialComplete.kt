package com.privovio.backend2.common.service.api.invocationserial

import ti.b

/**
 * Unlike its sibling responses, this does not extend CMoneyError; every field may be null.
 */
internal data class InvocationSerialComplete(
    @b("IsSuccess")
    val isSuccess: Boolean?,

    @b("ResponseCode")
    val responseCode: Int?,

    @b("ResponseMsg")
    val responseMsg: String?
)
