package com.privovio.backend2.ocean.service.api.checkHasJoinedClub

import com.google.gson.annotations.SerializedName

/**
 * 檢查是否有加入社團的 Body
 * @param appId 要檢查社團的 appId
 * */
data class HasJoinedClubRequestBody(
    /**
     * 要檢查加入社團的 appId
     * */
    @field:SerializedName("AppId")
    val appId: Int,

    /**
     * 要檢查的那個人的 Id
     * */
    @field:SerializedName("Guid")
    val guid: String,

    /**
     * 這邊需要帶上呼叫 api 的人的 channel id
     * */
    @field:SerializedName("MemberChannelId")
    val channelId: Long,

    /**
     * 查詢的關係類型
     * */
    @field:SerializedName("Relation")
    val relation: Int
)
