/*
 * Gson entry with a Long id, a Long createTime and a reason, each nullable when absent.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class PendingRequest(
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("reason")
    val reason: String?
)
