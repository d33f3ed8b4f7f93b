package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * createTime and id are nullable Longs; no defaults are applied here.
 */
data class PendingRequest(
    @b("createTime")
    val createTime: Long?,
    @b("id")
    val id: Long?,
    @b("reason")
    val reason: String?
)
