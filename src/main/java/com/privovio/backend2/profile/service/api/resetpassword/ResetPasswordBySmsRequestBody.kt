package com.privovio.backend2.profile.service.api.resetpassword

import ti.b

/**
 * Resetting by SMS needs code, cellphone and new password, none nullable.
 */
data class ResetPasswordBySmsRequestBody(
  @b("Code")
  val code: String,
  @b("Cellphone")
  val cellphone: String,
  @b("NewPassword")
  val newPassword: String
)
