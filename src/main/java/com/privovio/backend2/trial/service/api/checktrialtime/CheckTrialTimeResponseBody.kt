package com.privovio.backend2.trial.service.api.checktrialtime

import com.privovio.backend2.base.model.response.error.CMoneyError
import ti.b

/**
 * Response body
 */
data class CheckTrialTimeResponseBody(
    /**
     * 試用期間的剩下時間。
     */
    @b("timeRemaining")
    val timeRemaining: Int?
) : CMoneyError()
