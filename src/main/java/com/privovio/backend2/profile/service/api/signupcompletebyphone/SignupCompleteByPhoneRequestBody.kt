/*
 * Gson request body that sends phone, verificationCode and password under the keys Cellphone, Code
 * and Password.
 */
package com.privovio.backend2.profile.service.api.signupcompletebyphone

import com.google.gson.annotations.SerializedName

data class SignupCompleteByPhoneRequestBody(
	@SerializedName(value = "Cellphone")
	val phone: String,
	@SerializedName(value = "Code")
	val verificationCode: String,
	@SerializedName(value = "Password")
	val password: String
)
