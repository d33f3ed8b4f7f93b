/*
 * Carries code, email and new password, each mapped by Gson to a capitalized JSON key.
 */
package com.privovio.backend2.profile.service.api.resetpasswordemail

import com.google.gson.annotations.SerializedName

data class ResetPasswordByEmailRequestBody(
	@SerializedName(value = "Code")
	val code: String,
	@SerializedName(value = "Email")
	val email: String,
	@SerializedName(value = "NewPassword")
	val newPassword: String
)
