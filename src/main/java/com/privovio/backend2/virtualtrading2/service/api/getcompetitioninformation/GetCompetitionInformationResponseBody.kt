package com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.CompetitionInformation

import ti.b

data class GetCompetitionInformationResponseBody(
    @b("data")
    val content: Data?
) {
    /**
     * Holds a single competition rather than a list, and it may be null.
     */
    data class Data(
        @b("competitionInfo")
        val competitionInformation: CompetitionInformation?
    )
}
