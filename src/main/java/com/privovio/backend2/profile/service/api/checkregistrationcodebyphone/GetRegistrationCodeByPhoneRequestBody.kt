package com.privovio.backend2.profile.service.api.checkregistrationcodebyphone

import com.google.gson.annotations.SerializedName

/**
 * 確認手機已註冊使用者
 * @param code 認證碼
 * @param cellphone cellphone
 */
internal data class GetRegistrationCodeByPhoneRequestBody(
    @SerializedName("Code") val code: String,
    @SerializedName("Cellphone") val cellphone: String,
)
