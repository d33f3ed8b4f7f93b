/*
 * Wraps one non-null email that Gson maps to the "Email" key.
 */
package com.privovio.backend2.profile.service.api.signupbyemail

import com.google.gson.annotations.SerializedName

data class SignUpByEmailRequestBody(
	@SerializedName("Email")
	val email: String
)
