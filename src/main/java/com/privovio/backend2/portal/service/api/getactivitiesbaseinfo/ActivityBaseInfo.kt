package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得活動資訊
 *
 * @property bets 會員投注注數
 * @property commKey 股票代號
 */
data class ActivityBaseInfo(
    @SerializedName("Bets")
    val bets: Int?,
    @SerializedName("CommKey")
    val commKey: String?
)
