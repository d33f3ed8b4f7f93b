package com.privovio.backend2.profile.service.api.convertguestbyemail

import com.google.gson.annotations.SerializedName

/**
 * 以 Email 轉換 Guest
 */
internal data class ConvertGuestByEmailRequestBody(
    @SerializedName("Email") val account: String,
    @SerializedName("Code") val code: String,
    @SerializedName("Password") val newPassword: String,
)
