package com.privovio.backend2.profile.service.api.sendverificationemail

import com.google.gson.annotations.SerializedName

/**
 * Wraps a nullable email that Gson maps to the "Email" key.
 */
data class SendVerificationEmailRequestBody(
  @SerializedName("Email")
  val email: String?
)
