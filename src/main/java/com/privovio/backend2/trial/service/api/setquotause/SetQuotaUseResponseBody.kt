package com.privovio.backend2.trial.service.api.setquotause

import com.privovio.backend2.base.model.response.error.CMoneyError
import ti.b

/**
 * Response body
 */
data class SetQuotaUseResponseBody(
    /**
     * Whether the current user has trial authorization
     */
    @b("hasTrialAuth")
    val hasTrialAuth: Boolean?
) : CMoneyError()
