package com.privovio.backend2.profile.service.api.sendverificationsms

import ti.b

/**
 * The property is named phone but its key is "Cellphone"; nullable.
 */
data class SendVerificationSmsRequestBody(
	@b("Cellphone")
	val phone: String?
)
