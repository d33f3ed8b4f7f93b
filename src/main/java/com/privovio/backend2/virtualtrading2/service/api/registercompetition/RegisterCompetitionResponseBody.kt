package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import ti.b

/**
 * 參加比賽
 *
 * @property contactInformation 聯絡資訊
 * @property createTime CreateTime
 * @property groupId GroupId
 * @property memberId MemberId
 * @property registrationSn RegistrationSn
 * @property registrationStatus RegistrationStatus
 * @property statusChangeTime StatusChangeTime
 */
data class RegisterCompetitionResponseBody(
    /**
     * 聯絡資訊
     */
    @b("ContactInfos")
    val contactInformation: List<ContactInformation>?,
    /**
     * CreateTime
     */
    @b("CreateTime")
    val createTime: Long?,
    /**
     * GroupId
     */
    @b("GroupId")
    val groupId: Long?,
    /**
     * MemberId
     */
    @b("MemberId")
    val memberId: Long?,
    /**
     * RegistrationSn
     */
    @b("RegistrationSn")
    val registrationSn: Long?,
    /**
     * RegistrationStatus
     */
    @b("RegistrationStatus")
    val registrationStatus: Int?,
    /**
     * StatusChangeTime
     */
    @b("StatusChangeTime")
    val statusChangeTime: Long?
)
