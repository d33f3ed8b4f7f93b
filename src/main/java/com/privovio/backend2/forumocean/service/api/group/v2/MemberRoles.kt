package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * A null roles and an empty list stay distinct; check both.
 */
data class MemberRoles(
    @b("roles")
    val roles: List<Int>?
)
