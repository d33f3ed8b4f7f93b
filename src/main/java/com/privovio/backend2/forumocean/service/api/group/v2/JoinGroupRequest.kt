package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * reason is nullable; nothing here requires a join reason.
 */
data class JoinGroupRequest(
    @b("reason")
    val reason: String?
)
