/*
 * Declares four notification endpoints as Retrofit suspend calls. Each one POSTs a JSON body to an
 * absolute URL supplied by the caller, with an Authorization header. Each returns only the HTTP
 * response, typed as Void because no response body is read. The extension functions in this
 * package build the arguments and check the response.
 */
package com.privovio.backend2.notification.service

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

import app.network.log.ApiAction

import com.privovio.backend2.notification.service.api.devicetoken.updateguesttoken.UpdateGuestTokenRequestBody
import com.privovio.backend2.notification.service.api.devicetoken.updatemembertoken.UpdateMemberTokenRequestBody
import com.privovio.backend2.notification.service.api.statistics.updatearrived.UpdateArrivedRequestBody
import com.privovio.backend2.notification.service.api.statistics.updateclickcount.UpdateClickedCountRequestBody

import retrofit2.Response

internal interface NotificationApi {
    @ApiAction
    @POST
    suspend fun updateArrived(
        @Url
        url: String,

        @Header("Authorization")
        authorization: String,

        @Body
        body: UpdateArrivedRequestBody
    ): Response<Void>

    @ApiAction
    @POST
    suspend fun updateMemberToken(
        @Url
        url: String,
        @Header("Authorization")
        authorization: String,
        @Body
        body: UpdateMemberTokenRequestBody
    ): Response<Void>

    /**
     * Has the same shape as the member-token call but takes the guest-token body.
     */
    @ApiAction
    @POST
    suspend fun updateGuestToken(
        @Url
        url: String,
        @Header("Authorization")
        authorization: String,
        @Body
        body: UpdateGuestTokenRequestBody
    ): Response<Void>

    @ApiAction
    @POST
    suspend fun updateClickedCount(
        @Url
        url: String,
        @Header("Authorization")
        authorization: String,
        @Body
        body: UpdateClickedCountRequestBody
    ): Response<Void>
}
