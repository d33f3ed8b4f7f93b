package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * canRead is nullable, so null is neither granted nor denied here.
 */
data class RolesAuth(
    @b("canRead")
    val canRead: Boolean?,
    @b("roleId")
    val roleId: Int?
)
