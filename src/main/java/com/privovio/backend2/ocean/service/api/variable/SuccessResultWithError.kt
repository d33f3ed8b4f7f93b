/*
 * Holds the IsSuccess JSON flag alongside an inherited error base, and converts to a plain
 * SuccessResult.
 */
package com.privovio.backend2.ocean.service.api.variable

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

data class SuccessResultWithError(
    @SerializedName("IsSuccess") val isSuccess: Boolean?
) : CMoneyError(), IWithError<SuccessResult> {

    /**
     * Copies isSuccess as is, so a null flag stays null.
     */
    override fun toRealResponse(): SuccessResult {
        return SuccessResult(
            isSuccess = isSuccess,
        )
    }
}
