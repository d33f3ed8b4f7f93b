package com.privovio.backend2.cellphone.service.api.forgotpassword

import com.google.gson.annotations.SerializedName

/**
 * 忘記密碼
 * @property isSuccess 是否成功
 */
data class CellphoneForgotPassword(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
