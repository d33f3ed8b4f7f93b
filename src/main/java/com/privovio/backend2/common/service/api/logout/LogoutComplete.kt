/*
 * Gson maps a logout reply's nullable IsSuccess flag, alongside the inherited CMoneyError fields.
 */
package com.privovio.backend2.common.service.api.logout

import com.privovio.backend2.base.model.response.error.CMoneyError

import com.google.gson.annotations.SerializedName

internal data class LogoutComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError()
