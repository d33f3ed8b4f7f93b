package com.privovio.backend2.profile.service.api.signupcompletebyemail

import ti.b

/**
 * Keys are lowercase here, unlike the capitalised keys in requests.
 */
data class SignUpCompleteByEmailResponseBody(
	@b(value = "account")
	val account: String,
	@b(value = "password")
	val password: String
)
