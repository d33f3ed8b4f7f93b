package com.privovio.backend2.profile.service.api.queryprofile

import ti.b

/**
 * Property id carries the fbId tag; every field may be null.
 */
data class RawFacebook(
    @b("fbId")
    val id: String?,
    @b("email")
    val email: String?,
    @b("name")
    val name: String?
)
