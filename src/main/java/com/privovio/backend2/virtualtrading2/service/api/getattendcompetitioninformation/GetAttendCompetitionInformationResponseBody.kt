package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.AttendCompetitionInformation

import ti.b

data class GetAttendCompetitionInformationResponseBody(
    @b("data")
    val content: Data?
) {
    /**
     * The annotation keeps the spelling "attentedCompetitionInfo", unlike the property name;
     * renaming one does not change the other.
     */
    data class Data(
        @b("attentedCompetitionInfo")
        val attendCompetitionInformation: List<AttendCompetitionInformation>?
    )
}
