package com.privovio.backend2.ocean.service.api.deleteclub

import com.google.gson.annotations.SerializedName

/**
 * 刪除社團回傳body
 */
data class DeleteClubResponseBody(

    /**
     * true:成功
     */
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
