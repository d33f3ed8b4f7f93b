package com.privovio.backend2.profile.service.api.queryprofile

import ti.b

/**
 * Property id carries the badgeId tag; both flags may be null.
 */
data class RawBadges(
    @b("badgeId")
    val id: Long?,
    @b("isEquipped")
    val isEquipped: Boolean?,
    @b("hasRead")
    val hasRead: Boolean?
)
