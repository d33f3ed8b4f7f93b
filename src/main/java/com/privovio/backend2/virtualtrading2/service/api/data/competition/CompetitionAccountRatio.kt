/*
 * Carries one account's competition ranking and return metrics as parsed by Gson. All fields are
 * nullable. Most ratios are Float, but funds and totalRoi are kept as strings.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from their property names, such as cumulativeTrakingError, dataDe and
 * rOI. These keys must stay spelled exactly as annotated, or Gson will leave the matching
 * properties null.
 */
data class CompetitionAccountRatio(
    @SerializedName("account")
    val account: Long?,
    @SerializedName("cumulativeTrakingError")
    val cumulativeTrackingDeviation: Float?,
    @SerializedName("dataDe")
    val deviationDate: String?,
    @SerializedName("funds")
    val funds: String?,
    @SerializedName("informationRatio")
    val informationRatio: Float?,
    @SerializedName("memberId")
    val memberId: Long?,
    @SerializedName("monthROI")
    val monthROI: Float?,
    @SerializedName("punishmentRate")
    val punishmentRate: Float?,
    @SerializedName("rOI")
    val roi: Float?,
    @SerializedName("ranking")
    val ranking: Int?,
    @SerializedName("rewardToVolatilityRatio")
    val rewardToVolatilityRatio: Float?,
    @SerializedName("sharpRatio")
    val sharpRatio: Float?,
    @SerializedName("todayROI")
    val todayRoi: Float?,
    @SerializedName("weekROI")
    val weekRoi: Float?,
    @SerializedName("totalROI")
    val totalRoi: String?,
)
