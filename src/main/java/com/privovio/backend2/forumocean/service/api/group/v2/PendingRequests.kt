/*
 * Gson wrapper of PendingRequest entries with a lastTimestamp; both stay null if the JSON omits
 * them.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class PendingRequests(
    @SerializedName("lastTimestamp")
    val lastTimestamp: Long?,
    @SerializedName("pendingList")
    val pendingList: List<PendingRequest>?
)
