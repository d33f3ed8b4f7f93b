package com.privovio.backend2.ocean.service.api.variable

import com.google.gson.annotations.SerializedName

/**
 * 是否成功的狀態
 *
 * [isSuccess]
 *  - true: 代表執行成功
 *  - false: 代表執行失敗
 */
data class SuccessResult(
    @SerializedName("IsSuccess") val isSuccess: Boolean?
)
