package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import ti.b

/**
 * 參加比賽
 *
 * @property groupId GroupId
 * @property contactInformation 聯絡資訊
 */
data class RegisterCompetitionRequestBody(
    /**
     * GroupId
     */
    @b("GroupId")
    val groupId: Long,
    /**
     * 聯絡資訊
     */
    @b("ContactInfos")
    val contactInformation: List<ContactInformation>
)
