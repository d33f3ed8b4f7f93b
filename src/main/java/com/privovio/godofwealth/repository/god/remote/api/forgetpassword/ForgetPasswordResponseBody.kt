package com.privovio.godofwealth.repository.god.remote.api.forgetpassword

import ti.b

/**
 * Both fields are nullable, so a reply may lack code or msg.
 */
data class ForgetPasswordResponseBody(
    @b("code")
    val code: Int?,
    @b("msg")
    val msg: String?
)
