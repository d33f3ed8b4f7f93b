package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.google.gson.annotations.SerializedName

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
    @SerializedName("ContactInfos")
    val contactInformation: List<ContactInformation>?,
    /**
     * CreateTime
     */
    @SerializedName("CreateTime")
    val createTime: Long?,
    /**
     * GroupId
     */
    @SerializedName("GroupId")
    val groupId: Long?,
    /**
     * MemberId
     */
    @SerializedName("MemberId")
    val memberId: Long?,
    /**
     * RegistrationSn
     */
    @SerializedName("RegistrationSn")
    val registrationSn: Long?,
    /**
     * RegistrationStatus
     */
    @SerializedName("RegistrationStatus")
    val registrationStatus: Int?,
    /**
     * StatusChangeTime
     */
    @SerializedName("StatusChangeTime")
    val statusChangeTime: Long?
)
