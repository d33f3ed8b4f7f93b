package com.privovio.backend2.common.service.api.loginreward

import com.privovio.backend2.base.model.response.error.CMoneyError

import ti.b

/**
 * Extends CMoneyError; cumulativeDays may be null whatever isSuccess holds.
 */
internal data class LoginRewardComplete(
    @b("IsSuccess")
    val isSuccess: Boolean?,

    @b("CumulativeDays")
    val cumulativeDays: Int?
) : CMoneyError()
