/*
 * Holds one competition's details as Gson reads them from JSON, with no behavior of its own. Every
 * property is nullable, so a key missing from the payload leaves that property null rather than
 * failing. Fund amounts arrive as strings, while times and ids arrive as numbers.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * Each annotation names the same key as its property. Renaming a Kotlin property therefore leaves
 * the JSON mapping unchanged, but editing an annotation string changes which key Gson binds.
 * Callers must null-check every field before using it.
 */
data class AttendCompetitionInformation(
    @SerializedName("accountFunds")
    val accountFunds: String?,
    @SerializedName("accountId")
    val accountId: Long?,
    @SerializedName("accountRank")
    val accountRank: Int?,
    @SerializedName("accountRatio")
    val accountRatio: Float?,
    @SerializedName("defaultFunds")
    val defaultFunds: String?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("groupChannelId")
    val groupChannelId: Long?,
    @SerializedName("groupId")
    val groupId: Long?,
    @SerializedName("isClose")
    val isClose: Boolean?,
    @SerializedName("isRelease")
    val isRelease: Boolean?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("logImg")
    val logImg: String?,
    @SerializedName("managerMemberId")
    val managerMemberId: Long?,
    @SerializedName("maxMemberCount")
    val maxMemberCount: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("registrationStatus")
    val registrationStatus: Int?,
    @SerializedName("remainMemberCount")
    val remainMemberCount: Int?,
    @SerializedName("startTime")
    val startTime: Long?,
)
