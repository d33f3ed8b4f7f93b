/*
 * Gson request body holding only the phone, sent under the key Cellphone.
 */
package com.privovio.backend2.profile.service.api.singupbyphone

import com.google.gson.annotations.SerializedName

data class SignUpByPhoneRequestBody(
	@SerializedName(value = "Cellphone")
	val phone: String
)
