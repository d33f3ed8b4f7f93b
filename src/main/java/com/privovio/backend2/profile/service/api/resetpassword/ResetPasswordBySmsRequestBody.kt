/*
 * Carries code, cellphone and new password; Gson maps each to a capitalized JSON key.
 */
package com.privovio.backend2.profile.service.api.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordBySmsRequestBody(
  @SerializedName("Code")
  val code: String,
  @SerializedName("Cellphone")
  val cellphone: String,
  @SerializedName("NewPassword")
  val newPassword: String
)
