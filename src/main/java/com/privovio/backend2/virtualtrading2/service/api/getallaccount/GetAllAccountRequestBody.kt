package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import ti.b

/**
 * Wraps one query string; nothing here checks it for emptiness or format.
 */
data class GetAllAccountRequestBody(
    @b("query")
    val query: String
)
