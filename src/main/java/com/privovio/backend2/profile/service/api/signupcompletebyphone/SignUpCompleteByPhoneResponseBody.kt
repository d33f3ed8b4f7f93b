/*
 * Gson reply whose account and password keys fill these two fields.
 */
package com.privovio.backend2.profile.service.api.signupcompletebyphone

import com.google.gson.annotations.SerializedName

data class SignUpCompleteByPhoneResponseBody(
	@SerializedName(value = "account")
	val account: String,
	@SerializedName(value = "password")
	val password: String
)
