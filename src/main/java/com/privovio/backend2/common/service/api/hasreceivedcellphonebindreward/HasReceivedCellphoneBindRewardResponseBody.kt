package com.privovio.backend2.common.service.api.hasreceivedcellphonebindreward

import com.google.gson.annotations.SerializedName

/**
 * 屬性，是否領取過綁定手機獎勵
 */
internal data class HasReceivedCellphoneBindRewardResponseBody(
    @SerializedName("HasReceived")
    val hasReceived: Boolean?,
)
