package com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory

import ti.b

/**
 * Holds only the query string; the body has no other fields.
 */
data class GetAllInventoryRequestBody(
    @b("query") val query: String
)
