package com.privovio.backend2.profile.service.api.sendforgotpasswordemail

import ti.b

/**
 * Email may be null; this type accepts a missing address.
 */
data class SendForgotPasswordEmailRequestBody(
  @b("Email")
  val email: String?
)
