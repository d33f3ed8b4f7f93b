package com.privovio.backend2.activity.service.api.requestbonus

import com.google.gson.annotations.SerializedName

/**
 * 送出要求地線獎的資料
 *
 * @property appId 呼叫函數的app
 * @property guid 使用者的key
 * @property referrerId 推薦者的ID
 * @property eventId 推薦標的的 ID
 */
data class RequestBonusRequestBody(

    /** App Id*/
    @SerializedName("AppId")
    val appId: Int,

    @SerializedName("Guid")
    val guid: String,

    @SerializedName("ReferrerId")
    val referrerId: Long,

    @SerializedName("EventId")
    val eventId: Long
)
