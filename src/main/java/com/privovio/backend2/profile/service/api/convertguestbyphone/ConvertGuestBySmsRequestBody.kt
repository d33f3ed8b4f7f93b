/*
 * Gson request body that sends phone, code and newPassword as Cellphone, Code and Password.
 */
package com.privovio.backend2.profile.service.api.convertguestbyphone

import com.google.gson.annotations.SerializedName

internal data class ConvertGuestBySmsRequestBody(
    @SerializedName("Cellphone") val phone: String,
    @SerializedName("Code") val code: String,
    @SerializedName("Password") val newPassword: String,
)
