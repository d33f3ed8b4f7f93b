package com.privovio.backend2.profile.service.api.queryprofile

import ti.b

/**
 * exp is a Double while the level fields are nullable Longs.
 */
data class RawLevelInfo(
    @b("exp")
    val exp: Double?,
    @b("level")
    val level: Long?,
    @b("levelExp")
    val levelExp: Long?,
    @b("levelExpToNext")
    val levelExpToNext: Long?
)
