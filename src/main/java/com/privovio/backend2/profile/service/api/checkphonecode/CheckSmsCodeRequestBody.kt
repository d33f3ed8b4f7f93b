package com.privovio.backend2.profile.service.api.checkphonecode

import com.google.gson.annotations.SerializedName

/**
 * 驗證手機號碼 code
 */
internal class CheckSmsCodeRequestBody(
    @SerializedName("Cellphone") val cellphone: String,
    @SerializedName("Code") val code: String,
)
