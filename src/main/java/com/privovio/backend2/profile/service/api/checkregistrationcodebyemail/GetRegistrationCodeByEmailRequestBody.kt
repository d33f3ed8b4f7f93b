package com.privovio.backend2.profile.service.api.checkregistrationcodebyemail

import com.google.gson.annotations.SerializedName

/**
 * 確認email已註冊使用者
 * @param code 認證碼
 * @param email email
 */
internal data class GetRegistrationCodeByEmailRequestBody(
    @SerializedName("Code") val code: String,
    @SerializedName("Email") val email: String,
)
