package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.google.gson.annotations.SerializedName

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
    @SerializedName("GroupId")
    val groupId: Long,
    /**
     * 聯絡資訊
     */
    @SerializedName("ContactInfos")
    val contactInformation: List<ContactInformation>
)
