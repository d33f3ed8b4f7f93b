package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * id is nullable, so callers must handle a response without it.
 */
data class InsertedId(
    @b("id")
    val id: Int?
)
