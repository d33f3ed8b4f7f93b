package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.RegistrationInformation
import com.google.gson.annotations.SerializedName

/**
 * 取得比賽報名資訊
 *
 * @property content 內容
 */
data class GetCompetitionRegistrationInformationResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * @property registrationInformation 報名資訊
     */
    data class Data(
        @SerializedName("registrationInfoById")
        val registrationInformation: List<RegistrationInformation>?
    )
}
