package com.privovio.backend2.profile.service.api.sendverificationemail

import ti.b

/**
 * Email may be null; this type accepts a missing address.
 */
data class SendVerificationEmailRequestBody(
  @b("Email")
  val email: String?
)
