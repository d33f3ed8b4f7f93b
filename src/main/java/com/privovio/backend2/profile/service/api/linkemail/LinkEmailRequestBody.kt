/*
 * Body for linking an email; Gson sends the code as "Code" and the address as "Email".
 */
package com.privovio.backend2.profile.service.api.linkemail

import com.google.gson.annotations.SerializedName

internal data class LinkEmailRequestBody(
    /**
     * 驗證碼
     */
    @SerializedName("Code")
    val code: String,

    /**
     * 信箱
     */
    @SerializedName("Email")
    val email: String
)
