package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import com.privovio.backend2.portal.service.api.ForecastValue

import com.google.gson.annotations.SerializedName

/**
 * 取得會員上次猜底部記錄
 *
 * @property forecastResult 猜底值
 * @property hasWin 是否獲得獎勵
 * @property prize 獲得籌碼
 * @property tradeDate 交易日期
 */
data class LastForecastInfo(
    @SerializedName("ForecastResult")
    val forecastResult: ForecastValue?,
    @SerializedName("HasWin")
    val hasWin: Boolean?,
    @SerializedName("Prize")
    val prize: Int?,
    @SerializedName("TradeDate")
    val tradeDate: Long?
)
