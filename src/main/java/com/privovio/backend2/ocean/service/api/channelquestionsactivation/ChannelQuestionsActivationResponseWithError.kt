/*
 * Gson-mapped reply for the channel questions on/off setting. It extends CMoneyError and, through
 * IWithError, converts itself into the plain ChannelQuestionsActivationResponse.
 */
package com.privovio.backend2.ocean.service.api.channelquestionsactivation

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class ChannelQuestionsActivationResponseWithError(
    /**
     * true--> 開啟
     * false --> 關閉
     * null --> 還未設定開啟或關閉
     * */
    @field:SerializedName("IsActive")
    val isActive: Boolean?,
) : CMoneyError(), IWithError<ChannelQuestionsActivationResponse> {
    /**
     * Copies isActive unchanged, so null (not yet set) stays null rather than becoming false.
     */
    override fun toRealResponse(): ChannelQuestionsActivationResponse {
        return ChannelQuestionsActivationResponse(
            isActive = isActive
        )
    }
}
