/*
 * Gson maps the nullable phone property to the JSON key "Cellphone".
 */
package com.privovio.backend2.profile.service.api.sendverificationsms

import com.google.gson.annotations.SerializedName

data class SendVerificationSmsRequestBody(
	@SerializedName("Cellphone")
	val phone: String?
)
