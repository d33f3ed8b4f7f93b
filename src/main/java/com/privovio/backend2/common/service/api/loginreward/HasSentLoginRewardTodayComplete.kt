package com.privovio.backend2.common.service.api.loginreward

import com.privovio.backend2.base.model.response.error.CMoneyError

import ti.b

/**
 * Extends CMoneyError; hasSent and cumulativeDays are nullable and must be checked independently.
 */
internal data class HasSentLoginRewardTodayComplete(
    @b("HasSent")
    val hasSent: Boolean?,

    @b("CumulativeDays")
    val cumulativeDays: Int?
) : CMoneyError()
