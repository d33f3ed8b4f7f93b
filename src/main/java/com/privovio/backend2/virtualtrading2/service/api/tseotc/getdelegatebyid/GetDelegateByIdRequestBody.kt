package com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid

import ti.b

/**
 * Holds only the query string, so everything the request needs goes into it.
 */
data class GetDelegateByIdRequestBody(
    @b("query")
    val query: String
)
