package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import com.privovio.backend2.virtualtrading2.service.api.data.account.response.AccountInfo

import ti.b

/**
 * Both content and its list are nullable, so callers must handle either being missing.
 */
data class GetAllAccountResponseBody(
    @b("data")
    val content: Data?
) {
    data class Data(
        @b("allAccountInfo")
        val allAccountInfo: List<AccountInfo>?
    )
}
