package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import ti.b

/**
 * Holds only the query text; nothing here validates it.
 */
data class GetCompetitionInformationRequestBody(
    @b("query")
    val query: String
)
