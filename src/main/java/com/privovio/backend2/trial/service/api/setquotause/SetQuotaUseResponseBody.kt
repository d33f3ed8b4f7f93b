package com.privovio.backend2.trial.service.api.setquotause

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * Response body
 */
data class SetQuotaUseResponseBody(
    /**
     * Whether the current user has trial authorization
     */
    @SerializedName("hasTrialAuth")
    val hasTrialAuth: Boolean?
) : CMoneyError()
