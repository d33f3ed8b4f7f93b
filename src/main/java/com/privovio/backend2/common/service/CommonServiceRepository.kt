/*
 * Implements CommonService on top of CommonApi. Each call moves to the io dispatcher and reads the
 * server config and access token at the moment it runs, so a changed token is picked up without
 * rebuilding this object. It then passes the raw Response to checkResponseBody with the injected
 * Gson. Any exception in those steps, including reading the config or token, becomes a failed
 * Result instead of propagating.
 */
package com.privovio.backend2.common.service

import backend.AppContext
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.common.service.api.adddeviceidentification.AddDeviceIdentificationResponseBody
import com.privovio.backend2.common.service.api.getmemberprofile.GetMemberProfileResponseBody
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * 共用 Repository；網址為 domainUrl 加上各 api 的路徑，呼叫時夾帶 access token
 */
internal class CommonServiceRepository(
    private val accountStore: AppContext,
    private val gson: Gson,
    private val commonApi: CommonApi
) : CommonService {

    /**
     * This is not a constructor parameter, so every call runs on DefaultDispatcherProvider's io
     * dispatcher.
     */
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    override suspend fun addDeviceIdentification(deviceId: String): Result<AddDeviceIdentificationResponseBody> =
        withContext(dispatcher.io()) {
            runCatching {
                // The path is appended with no separator, so domainUrl must end in "/".
                commonApi.addDeviceIdentification(
                    accountStore.getServerConfig().domainUrl + "common/device/identification",
                    "Bearer " + accountStore.getAccessToken(),
                    mapOf("DeviceId" to deviceId)
                ).checkResponseBody(gson)
            }
        }

    override suspend fun getMemberProfile(): Result<GetMemberProfileResponseBody> =
        withContext(dispatcher.io()) {
            runCatching {
                commonApi.getMemberProfile(
                    accountStore.getServerConfig().domainUrl + "common/member/profile",
                    "Bearer " + accountStore.getAccessToken()
                ).checkResponseBody(gson)
            }
        }
}
