/*
 * Reads the same IsSuccess payload as JoinActivity while also extending CMoneyError. It turns into
 * the plain JoinActivity through toRealResponse.
 */
package com.privovio.backend2.portal.service.api.joinactivity

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

data class JoinActivityWithError(
    /**
    Optional:
     */
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<JoinActivity> {
    /**
     * Copies isSuccess unchanged, so a missing flag stays null in the returned JoinActivity.
     */
    override fun toRealResponse(): JoinActivity {
        return JoinActivity(
            isSuccess = isSuccess
        )
    }

    override fun toString(): String {
        return "JoinActivityWithError(isSuccess=${isSuccess})"
    }
}
