/*
 * Gson reply of the device identification call; IsSuccess is null when the key is absent.
 */
package com.privovio.backend2.common.service.api.adddeviceidentification

import com.google.gson.annotations.SerializedName

data class AddDeviceIdentificationResponseBody(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
)
