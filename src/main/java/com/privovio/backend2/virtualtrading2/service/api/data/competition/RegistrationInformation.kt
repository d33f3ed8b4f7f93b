/*
 * Describes one member's registration in a competition, read by Gson with every field nullable
 * because any JSON key may be missing.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * The raw registrationStatus Int is decoded by RegistrationStatus.valueOf, where 0 is pending, 1
 * rejected and 2 approved.
 */
data class RegistrationInformation(
    // 聯絡資訊
    @SerializedName("contactInfos")
    val contactInfo: List<ContactInformation>?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("memberId")
    val memberId: Long?,
    // 報名狀態
    @SerializedName("registrationStatus")
    val registrationStatus: Int?,
    @SerializedName("statusChangeTime")
    val statusChangeTime: Long?
) {
    /**
     * The contact list prints through each ContactInformation's own toString.
     */
    override fun toString(): String {
        return "RegistrationInformation(contactInfo=$contactInfo, createTime=$createTime, memberId=$memberId, registrationStatus=$registrationStatus, statusChangeTime=$statusChangeTime)"
    }
}
