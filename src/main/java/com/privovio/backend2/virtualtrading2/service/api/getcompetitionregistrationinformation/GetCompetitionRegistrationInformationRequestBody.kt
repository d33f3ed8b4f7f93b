package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import com.google.gson.annotations.SerializedName

/**
 * @property query graphql查詢參數
 */
data class GetCompetitionRegistrationInformationRequestBody(
    @SerializedName("query")
    val query: String
)
