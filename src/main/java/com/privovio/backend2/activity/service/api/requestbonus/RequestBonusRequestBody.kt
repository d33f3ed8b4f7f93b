package com.privovio.backend2.activity.service.api.requestbonus

import ti.b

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
    @b("AppId")
    val appId: Int,

    @b("Guid")
    val guid: String,

    @b("ReferrerId")
    val referrerId: Long,

    @b("EventId")
    val eventId: Long
)
