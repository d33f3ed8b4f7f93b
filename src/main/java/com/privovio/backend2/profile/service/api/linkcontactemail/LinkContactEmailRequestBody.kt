/*
 * Body sent to link a contact email; Gson writes the code and address under "Code" and "Email".
 */
package com.privovio.backend2.profile.service.api.linkcontactemail

import com.google.gson.annotations.SerializedName

internal data class LinkContactEmailRequestBody(
    /**
     * 驗證碼
     */
    @SerializedName("Code")
    val code: String,

    /**
     * Email
     */
    @SerializedName("Email")
    val email: String
)
