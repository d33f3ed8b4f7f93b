/*
 * Gson reply for the club-membership check. It reads the JSON key HasJoined into isJoin and
 * converts to HasJoinedClubComplete.
 */
package com.privovio.backend2.ocean.service.api.checkHasJoinedClub

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class HasJoinedClubResponseWithError(
    /**
     * 是否有加入社團
     * true為有加入、false為沒有加入
     * */
    @field:SerializedName("HasJoined")
    val isJoin: Boolean?,
) : CMoneyError(), IWithError<HasJoinedClubComplete> {
    /**
     * Passes isJoin through as-is, keeping null distinct from false.
     */
    override fun toRealResponse(): HasJoinedClubComplete = HasJoinedClubComplete(
        isJoin = isJoin
    )
}
