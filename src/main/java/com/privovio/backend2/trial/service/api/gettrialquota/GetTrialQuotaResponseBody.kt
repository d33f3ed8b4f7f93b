package com.privovio.backend2.trial.service.api.gettrialquota

import com.privovio.backend2.base.model.response.error.CMoneyError
import ti.b

/**
 * quota is nullable; error fields from CMoneyError share this body.
 */
data class GetTrialQuotaResponseBody(
    @b("quota")
    val quota: Int?
) : CMoneyError()
