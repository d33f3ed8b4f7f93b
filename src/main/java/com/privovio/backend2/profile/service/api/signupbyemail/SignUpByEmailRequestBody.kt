package com.privovio.backend2.profile.service.api.signupbyemail

import ti.b

/**
 * Email is non-null here, unlike the nullable email in send requests.
 */
data class SignUpByEmailRequestBody(
	@b("Email")
	val email: String
)
