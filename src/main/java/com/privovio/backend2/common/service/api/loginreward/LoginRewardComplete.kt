/*
 * Gson maps the IsSuccess flag and the CumulativeDays count of a login reward reply, plus
 * inherited CMoneyError fields.
 */
package com.privovio.backend2.common.service.api.loginreward

import com.privovio.backend2.base.model.response.error.CMoneyError

import com.google.gson.annotations.SerializedName

internal data class LoginRewardComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,

    @SerializedName("CumulativeDays")
    val cumulativeDays: Int?
) : CMoneyError()
