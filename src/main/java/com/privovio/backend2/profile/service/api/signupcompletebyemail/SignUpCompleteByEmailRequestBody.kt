/*
 * Carries email, code and password, each mapped by Gson to a capitalized JSON key.
 */
package com.privovio.backend2.profile.service.api.signupcompletebyemail

import com.google.gson.annotations.SerializedName

data class SignUpCompleteByEmailRequestBody(
	@SerializedName(value = "Email")
	val email: String,
	@SerializedName(value = "Code")
	val code: String,
	@SerializedName(value = "Password")
	val password: String
)
