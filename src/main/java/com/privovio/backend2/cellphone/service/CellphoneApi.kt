/*
 * Retrofit interface for the account-info call; the caller passes the full URL and the
 * Authorization header value, and gets the raw Response to check.
 */
package com.privovio.backend2.cellphone.service

import app.network.log.ApiAction
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * 手機帳號 Api
 */
internal interface CellphoneApi {

    @GET
    @ApiAction
    suspend fun getAccountInfo(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Response<AccountInfo>
}
