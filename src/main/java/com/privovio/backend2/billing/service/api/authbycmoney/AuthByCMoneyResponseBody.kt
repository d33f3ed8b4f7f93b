/*
 * Gson model for a reply holding one nullable flag, read from either key casing.
 */
package com.privovio.backend2.billing.service.api.authbycmoney

import com.google.gson.annotations.SerializedName

data class AuthByCMoneyResponseBody(
    @SerializedName(value = "autorenewalingByCmoney", alternate = ["AutorenewalingByCmoney"])
    val isAuth: Boolean?
)
