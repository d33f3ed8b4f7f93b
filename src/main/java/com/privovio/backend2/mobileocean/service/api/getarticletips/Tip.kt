package com.privovio.backend2.mobileocean.service.api.getarticletips

import ti.b

/**
 * Every field is nullable, so any one may be absent for a tip.
 */
data class Tip(

    @b("MemberChannelId")
    val memberChannelId: Long?,

    @b("MemberNickName")
    val memberNickName: String?,

    @b("MemberImage")
    val memberImage: String?,

    @b("TotalTip")
    val totalTip: Int?
)
