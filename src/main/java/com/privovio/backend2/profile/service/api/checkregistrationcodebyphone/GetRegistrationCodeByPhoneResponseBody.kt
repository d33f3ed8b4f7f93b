/*
 * Holds the registration code returned by the cellphone check; Gson fills it from the lowercase
 * "registrationCode" key.
 */
package com.privovio.backend2.profile.service.api.checkregistrationcodebyphone

import com.google.gson.annotations.SerializedName

internal data class GetRegistrationCodeByPhoneResponseBody(
    /**
     * 註冊碼
     */
    @SerializedName("registrationCode") val registrationCode: String,
)
