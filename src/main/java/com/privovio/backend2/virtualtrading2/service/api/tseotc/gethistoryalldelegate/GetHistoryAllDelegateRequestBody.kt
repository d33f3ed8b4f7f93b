package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import ti.b

/**
 * Holds only the query string, the same shape as the by-id request.
 */
data class GetHistoryAllDelegateRequestBody(
    @b("query") val query: String
)
