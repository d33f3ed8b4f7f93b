/*
 * Maps a response that holds a competition list under data; the wrapper and the list are both
 * nullable.
 */
package com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.AttendCompetitionInformation

import com.google.gson.annotations.SerializedName

data class GetAttendCompetitionInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("attentedCompetitionInfo")
        val attendCompetitionInformation: List<AttendCompetitionInformation>?
    )
}
