/*
 * Carries one nullable email, which Gson reads and writes as "Email".
 */
package com.privovio.backend2.profile.service.api.sendforgotpasswordemail

import com.google.gson.annotations.SerializedName

data class SendForgotPasswordEmailRequestBody(
  @SerializedName("Email")
  val email: String?
)
