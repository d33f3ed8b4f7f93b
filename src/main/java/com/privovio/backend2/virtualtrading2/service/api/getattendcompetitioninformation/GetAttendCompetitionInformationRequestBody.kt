package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import ti.b

/**
 * Holds only the query text; an empty string passes through unchanged.
 */
data class GetAttendCompetitionInformationRequestBody(
    @b("query")
    val query: String
)
