/*
 * Gson-mapped forgot-password response that also holds the CMoneyError fields, and converts to the
 * plain CellphoneForgotPassword.
 */
package com.privovio.backend2.cellphone.service.api.forgotpassword

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * 忘記密碼
 * @property isSuccess 是否成功
 */
data class CellphoneForgotPasswordWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<CellphoneForgotPassword> {

    /**
     * Copies isSuccess as is, so a null from a missing "IsSuccess" stays null; the error fields
     * are not carried over.
     */
    override fun toRealResponse(): CellphoneForgotPassword {
        return CellphoneForgotPassword(
            isSuccess = isSuccess
        )
    }
}
