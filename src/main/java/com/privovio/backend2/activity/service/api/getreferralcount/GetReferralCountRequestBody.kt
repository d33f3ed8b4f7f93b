package com.privovio.backend2.activity.service.api.getreferralcount

import ti.b

/**
 * Request to fetch one user's referral count for a single event.
 */
data class GetReferralCountRequestBody(
    /** App Id*/
    @b("AppId")
    val appId: Int,

    @b("Guid")
    val guid: String,

    @b("EventId")
    val eventId: Long
)
