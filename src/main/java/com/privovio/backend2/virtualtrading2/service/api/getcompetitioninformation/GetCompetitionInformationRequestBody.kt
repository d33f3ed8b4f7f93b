/*
 * Request JSON body that carries one query string, serialized under the key query.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import com.google.gson.annotations.SerializedName

data class GetCompetitionInformationRequestBody(
    @SerializedName("query")
    val query: String
)
