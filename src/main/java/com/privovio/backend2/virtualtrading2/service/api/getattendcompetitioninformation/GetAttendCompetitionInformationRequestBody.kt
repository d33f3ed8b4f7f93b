/*
 * Request JSON body that sends a single query string under the key query.
 */
package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import com.google.gson.annotations.SerializedName

data class GetAttendCompetitionInformationRequestBody(
    @SerializedName("query")
    val query: String
)
