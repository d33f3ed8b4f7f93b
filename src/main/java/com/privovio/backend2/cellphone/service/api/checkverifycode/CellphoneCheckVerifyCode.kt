package com.privovio.backend2.cellphone.service.api.checkverifycode

import com.google.gson.annotations.SerializedName

/**
 * 手機相關
 * 檢驗SMS驗證碼
 * @property isSuccess 是否成功
 */
data class CellphoneCheckVerifyCode(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
