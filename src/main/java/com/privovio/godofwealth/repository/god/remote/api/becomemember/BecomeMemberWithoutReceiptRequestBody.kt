/*
 * Gson writes the single device string under the JSON key device.
 */
package com.privovio.godofwealth.repository.god.remote.api.becomemember

import com.google.gson.annotations.SerializedName

data class BecomeMemberWithoutReceiptRequestBody(
    @SerializedName("device")
    val device: String
)
