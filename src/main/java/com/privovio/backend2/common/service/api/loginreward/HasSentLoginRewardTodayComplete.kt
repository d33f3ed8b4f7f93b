/*
 * Gson maps the HasSent flag and the CumulativeDays count into this reply, which also inherits the
 * CMoneyError fields.
 */
package com.privovio.backend2.common.service.api.loginreward

import com.privovio.backend2.base.model.response.error.CMoneyError

import com.google.gson.annotations.SerializedName

internal data class HasSentLoginRewardTodayComplete(
    @SerializedName("HasSent")
    val hasSent: Boolean?,

    @SerializedName("CumulativeDays")
    val cumulativeDays: Int?
) : CMoneyError()
