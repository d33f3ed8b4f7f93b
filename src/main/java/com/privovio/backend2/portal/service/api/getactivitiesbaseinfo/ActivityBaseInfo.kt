package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import ti.b

/**
 * 取得活動資訊
 *
 * @property bets 會員投注注數
 * @property commKey 股票代號
 */
data class ActivityBaseInfo(
    @b("Bets")
    val bets: Int?,
    @b("CommKey")
    val commKey: String?
)
