package com.privovio.backend2.profile.service.api.queryprofile

import ti.b

/**
 * Every field is nullable, so any account identifier may be missing.
 */
data class RawAccount(
    @b("appleId")
    val appleId: String?,
    @b("cellphone")
    val cellphone: RawCellphone?,
    @b("email")
    val email: String?,
    @b("facebook")
    val facebook: RawFacebook?,
    @b("guestId")
    val guestId: String?
)
