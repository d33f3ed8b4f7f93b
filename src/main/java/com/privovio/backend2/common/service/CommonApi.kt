/*
 * Declares the Retrofit calls behind CommonServiceRepository. Each call takes its full URL and
 * Authorization header as arguments, and returns the raw Response so the caller can check the
 * status and body.
 */
package com.privovio.backend2.common.service

import app.network.log.ApiAction
import com.privovio.backend2.common.service.api.adddeviceidentification.AddDeviceIdentificationResponseBody
import com.privovio.backend2.common.service.api.getmemberprofile.GetMemberProfileResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 共用 Api
 */
internal interface CommonApi {

    @POST
    @ApiAction
    suspend fun addDeviceIdentification(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: Map<String, String>
    ): Response<AddDeviceIdentificationResponseBody>

    @GET
    @ApiAction
    suspend fun getMemberProfile(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Response<GetMemberProfileResponseBody>
}
