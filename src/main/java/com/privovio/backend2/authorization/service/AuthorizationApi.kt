/*
 * Retrofit interface for two authorization GET calls that take a full URL and an Authorization
 * header on each call, returning raw Responses for the caller to check.
 */
package com.privovio.backend2.authorization.service

import app.network.log.ApiAction
import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.hasauth.Auth
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * 授權 Api
 */
internal interface AuthorizationApi {

    /**
     * There is no base path here, so the caller must build the entire URL.
     */
    @GET
    @ApiAction
    suspend fun hasAuth(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Response<Auth>

    @GET
    @ApiAction
    suspend fun getExpiredTime(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Response<ExpiredTime>

}
