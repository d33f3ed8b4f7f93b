package com.privovio.backend2.common.service.api.hasreceivedcellphonebindreward

import ti.b

/**
 * 屬性，是否領取過綁定手機獎勵
 */
internal data class HasReceivedCellphoneBindRewardResponseBody(
    @b("HasReceived")
    val hasReceived: Boolean?,
)
