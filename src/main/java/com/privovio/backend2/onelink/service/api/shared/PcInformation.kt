/*
 * Gson model carrying the desktop redirect link from "redirectLink".
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class PcInformation(
    @SerializedName("redirectLink")
    val redirectLink: String?
)
