/*
 * Gson-mapped reply with the HasReceived flag plus inherited CMoneyError fields; toRealResponse
 * drops the error part and returns the plain body.
 */
package com.privovio.backend2.common.service.api.hasreceivedcellphonebindreward

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

/**
 * 屬性，是否領取過綁定手機獎勵
 */
internal data class HasReceivedCellphoneBindRewardResponseBodyWithError(
    @SerializedName("HasReceived")
    val hasReceived: Boolean?,
) : CMoneyError(), IWithError<HasReceivedCellphoneBindRewardResponseBody> {

    override fun toRealResponse(): HasReceivedCellphoneBindRewardResponseBody {
        // Only hasReceived is copied, so a null flag stays null in the plain body.
        return HasReceivedCellphoneBindRewardResponseBody(hasReceived)
    }
}
