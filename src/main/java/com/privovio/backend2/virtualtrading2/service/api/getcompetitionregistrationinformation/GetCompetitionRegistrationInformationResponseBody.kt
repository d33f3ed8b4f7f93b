package com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation

import com.privovio.backend2.virtualtrading2.service.api.data.competition.RegistrationInformation
import ti.b

/**
 * 取得比賽報名資訊
 *
 * @property content 內容
 */
data class GetCompetitionRegistrationInformationResponseBody(
    @b("data")
    val content: Data?
) {
    /**
     * @property registrationInformation 報名資訊
     */
    data class Data(
        @b("registrationInfoById")
        val registrationInformation: List<RegistrationInformation>?
    )
}
