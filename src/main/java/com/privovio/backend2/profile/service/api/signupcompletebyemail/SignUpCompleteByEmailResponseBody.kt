/*
 * Holds account and password under lowercase JSON keys, unlike the capitalized keys in requests.
 */
package com.privovio.backend2.profile.service.api.signupcompletebyemail

import com.google.gson.annotations.SerializedName

data class SignUpCompleteByEmailResponseBody(
	@SerializedName(value = "account")
	val account: String,
	@SerializedName(value = "password")
	val password: String
)
