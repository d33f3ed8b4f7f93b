/*
 * Holds the registration code returned by the email check; Gson fills it from the lowercase
 * "registrationCode" key.
 */
package com.privovio.backend2.profile.service.api.checkregistrationcodebyemail

import com.google.gson.annotations.SerializedName

internal data class GetRegistrationCodeByEmailResponseBody(
    /**
     * 註冊碼
     */
    @SerializedName("registrationCode") val registrationCode: String,
)
