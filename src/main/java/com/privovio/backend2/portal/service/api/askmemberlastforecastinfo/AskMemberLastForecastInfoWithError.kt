/*
 * Holds a decoded last-forecast response together with the error fields inherited from
 * CMoneyError, and converts it to the plain AskMemberLastForecastInfo, which receives only the
 * result.
 */
package com.privovio.backend2.portal.service.api.askmemberlastforecastinfo

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

/**
 * 取得會員上次猜底部記錄
 *
 * @property result 上次猜底部記錄
 */
data class AskMemberLastForecastInfoWithError(
    @SerializedName("Result")
    val result: LastForecastInfo?
) : CMoneyError(), IWithError<AskMemberLastForecastInfo> {

    override fun toRealResponse(): AskMemberLastForecastInfo {
        // The nullable result is passed on unchanged, so a null stays null.
        return AskMemberLastForecastInfo(result)
    }
}
