package com.privovio.backend2.ocean.service.api.deleteclub

import ti.b

/**
 * 刪除社團回傳body
 */
data class DeleteClubResponseBody(

    /**
     * true:成功
     */
    @b("IsSuccess")
    val isSuccess: Boolean?
)
