/*
 * Gson-mapped SMS code check response that also holds the CMoneyError fields, and converts to the
 * plain CellphoneCheckVerifyCode.
 */
package com.privovio.backend2.cellphone.service.api.checkverifycode

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * 手機相關
 * 檢驗SMS驗證碼
 * @property isSuccess 是否成功
 */
data class CellphoneCheckVerifyCodeWithError(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
) : CMoneyError(), IWithError<CellphoneCheckVerifyCode> {

    /**
     * Copies isSuccess as is, so a null from a missing "IsSuccess" stays null; the error fields
     * are not carried over.
     */
    override fun toRealResponse(): CellphoneCheckVerifyCode {
        return CellphoneCheckVerifyCode(
            isSuccess = isSuccess
        )
    }
}
