package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import ti.b

/**
 * @property query graphql查詢參數
 */
data class GetCompetitionRegistrationInformationRequestBody(
    @b("query")
    val query: String
)
