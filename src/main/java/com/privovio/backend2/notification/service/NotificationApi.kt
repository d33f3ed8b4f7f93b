package com.privovio.backend2.notification.service

import ao.i_2
import ao.a_2
import ao.o_2
import ao.y

import app.network.log.ApiAction

import com.privovio.backend2.notification.service.api.devicetoken.updateguesttoken.UpdateGuestTokenRequestBody
import com.privovio.backend2.notification.service.api.devicetoken.updatemembertoken.UpdateMemberTokenRequestBody
import com.privovio.backend2.notification.service.api.statistics.updatearrived.UpdateArrivedRequestBody
import com.privovio.backend2.notification.service.api.statistics.updateclickcount.UpdateClickedCountRequestBody

import retrofit2.Response

/**
 * Each call takes the full endpoint as url plus an authorization value. The Void response carries
 * only status and no usable body, so callers check that status rather than read content.
 */
internal interface NotificationApi {
    @ApiAction
    @o_2
    suspend fun updateArrived(
        @y
        url: String,

        @i_2("Authorization")
        authorization: String,

        @a_2
        body: UpdateArrivedRequestBody
    ): Response<Void>

    @ApiAction
    @o_2
    suspend fun updateMemberToken(
        @y
        url: String,
        @i_2("Authorization")
        authorization: String,
        @a_2
        body: UpdateMemberTokenRequestBody
    ): Response<Void>

    @ApiAction
    @o_2
    suspend fun updateGuestToken(
        @y
        url: String,
        @i_2("Authorization")
        authorization: String,
        @a_2
        body: UpdateGuestTokenRequestBody
    ): Response<Void>

    @ApiAction
    @o_2
    suspend fun updateClickedCount(
        @y
        url: String,
        @i_2("Authorization")
        authorization: String,
        @a_2
        body: UpdateClickedCountRequestBody
    ): Response<Void>
}
