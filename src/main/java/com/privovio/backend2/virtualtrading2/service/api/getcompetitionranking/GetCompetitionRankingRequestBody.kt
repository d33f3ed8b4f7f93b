package com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking

import com.google.gson.annotations.SerializedName

/**
 * @property query graphql查詢參數
 */
data class GetCompetitionRankingRequestBody(
    @SerializedName("query")
    val query: String
)
