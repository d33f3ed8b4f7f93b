package com.privovio.backend2.profile.service.api.checkemailcode

import com.google.gson.annotations.SerializedName

/**
 * 驗證 Email code
 */
internal class CheckEmailCodeRequestBody(
    @SerializedName("Email") val email: String,
    @SerializedName("Code") val code: String,
)
