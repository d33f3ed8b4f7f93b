/*
 * Body for linking a phone; Gson sends the code as "Code" and the number as "Cellphone".
 */
package com.privovio.backend2.profile.service.api.linkphone

import com.google.gson.annotations.SerializedName

internal data class LinkPhoneRequestBody(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Cellphone")
    val cellphone: String
)
