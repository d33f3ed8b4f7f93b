package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * Both fields are nullable; a null pendingList is not turned empty here.
 */
data class PendingRequests(
    @b("lastTimestamp")
    val lastTimestamp: Long?,
    @b("pendingList")
    val pendingList: List<PendingRequest>?
)
