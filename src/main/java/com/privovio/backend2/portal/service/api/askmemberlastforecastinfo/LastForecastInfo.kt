package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import com.privovio.backend2.portal.service.api.ForecastValue

import ti.b

/**
 * 取得會員上次猜底部記錄
 *
 * @property forecastResult 猜底值
 * @property hasWin 是否獲得獎勵
 * @property prize 獲得籌碼
 * @property tradeDate 交易日期
 */
data class LastForecastInfo(
    @b("ForecastResult")
    val forecastResult: ForecastValue?,
    @b("HasWin")
    val hasWin: Boolean?,
    @b("Prize")
    val prize: Int?,
    @b("TradeDate")
    val tradeDate: Long?
)
