/*
 * Describes one member's tip entry from the Tips array; every field is nullable, so a missing key
 * stays null.
 */
package com.privovio.backend2.mobileocean.service.api.getarticletips

import com.google.gson.annotations.SerializedName

data class Tip(

    @SerializedName("MemberChannelId")
    val memberChannelId: Long?,

    @SerializedName("MemberNickName")
    val memberNickName: String?,

    @SerializedName("MemberImage")
    val memberImage: String?,

    @SerializedName("TotalTip")
    val totalTip: Int?
)
