package com.privovio.backend2.profile.service.api.signupcompletebyemail

import ti.b

/**
 * Email, code and password are all required and non-null.
 */
data class SignUpCompleteByEmailRequestBody(
	@b(value = "Email")
	val email: String,
	@b(value = "Code")
	val code: String,
	@b(value = "Password")
	val password: String
)
