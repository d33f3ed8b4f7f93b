package com.privovio.backend2.ocean.service.api.variable

import com.google.gson.annotations.SerializedName

/**
 * 小費資訊
 *
 * [memberTip] 會員的小費
 * [totalTip] 總小費
 */
data class TipInfo(
    @SerializedName("MemberTip") val memberTip: Int?,
    @SerializedName("TotalTip") val totalTip: Int?
)
