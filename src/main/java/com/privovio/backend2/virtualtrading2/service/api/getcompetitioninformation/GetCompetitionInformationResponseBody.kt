/*
 * Maps a response that holds one competition's information under data.competitionInfo as a single
 * object, not a list; both levels are nullable.
 */
package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.CompetitionInformation

import com.google.gson.annotations.SerializedName

data class GetCompetitionInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("competitionInfo")
        val competitionInformation: CompetitionInformation?
    )
}
