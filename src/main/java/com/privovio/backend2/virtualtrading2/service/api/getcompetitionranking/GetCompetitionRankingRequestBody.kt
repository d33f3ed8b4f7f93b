package com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking

import ti.b

/**
 * @property query graphql查詢參數
 */
data class GetCompetitionRankingRequestBody(
    @b("query")
    val query: String
)
