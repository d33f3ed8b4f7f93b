/*
 * Callers get a Result, so a failure arrives as a value rather than a thrown exception.
 */
package com.privovio.backend2.common.service

import com.privovio.backend2.common.service.api.adddeviceidentification.AddDeviceIdentificationResponseBody
import com.privovio.backend2.common.service.api.getmemberprofile.GetMemberProfileResponseBody

/**
 * The common member calls (device identification, member profile).
 */
interface CommonService {
    /**
     * deviceId is sent under the key DeviceId.
     */
    suspend fun addDeviceIdentification(deviceId: String): Result<AddDeviceIdentificationResponseBody>

    suspend fun getMemberProfile(): Result<GetMemberProfileResponseBody>
}
