package com.privovio.backend2.profile.service.api.resetpasswordemail

import ti.b

/**
 * Same fields as the SMS reset, with email replacing cellphone.
 */
data class ResetPasswordByEmailRequestBody(
	@b(value = "Code")
	val code: String,
	@b(value = "Email")
	val email: String,
	@b(value = "NewPassword")
	val newPassword: String
)
