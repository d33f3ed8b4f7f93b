/*
 * Gson target for the member status list response, holding the channel list alongside the error
 * fields inherited from CMoneyError. toRealResponse drops those error fields and returns the plain
 * response body.
 */
package com.privovio.backend2.ocean.service.api.getmemberstatuslist

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.privovio.backend2.ocean.service.api.variable.channelinfo.ChannelInfo
import com.google.gson.annotations.SerializedName

/**
 * 取得該訪客ID有無被列入清單
 *
 * @see GetMemberStatusListResponseBody
 */
data class GetMemberStatusListResponseBodyWithError(
    @SerializedName("Channels")
    val channels: List<ChannelInfo.MemberChannelInfo>?,
) : CMoneyError(), IWithError<GetMemberStatusListResponseBody> {
    /**
     * Passes the channels list through unchanged, so a null list stays null rather than becoming
     * empty.
     */
    override fun toRealResponse(): GetMemberStatusListResponseBody {
        return GetMemberStatusListResponseBody(
            channels = channels,
        )
    }
}
