/*
 * Gson request body naming an app, a user Guid and an event for a referral count lookup.
 */
package com.privovio.backend2.activity.service.api.getreferralcount

import com.google.gson.annotations.SerializedName

data class GetReferralCountRequestBody(
    /** App Id*/
    @SerializedName("AppId")
    val appId: Int,

    @SerializedName("Guid")
    val guid: String,

    @SerializedName("EventId")
    val eventId: Long
)
