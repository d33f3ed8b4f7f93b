package com.privovio.backend2.trial.service.api.checktrialtime

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * Response body
 */
data class CheckTrialTimeResponseBody(
    /**
     * 試用期間的剩下時間。
     */
    @SerializedName("timeRemaining")
    val timeRemaining: Int?
) : CMoneyError()
