package com.privovio.backend2.profile.service.api.queryprofile

import ti.b

/**
 * Code and number are separate nullable strings, either may be absent.
 */
data class RawCellphone(
    @b("code")
    val code: String?,
    @b("number")
    val number: String?
)
