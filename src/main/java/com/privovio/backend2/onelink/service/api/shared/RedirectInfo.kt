/*
 * Groups mobile and pc redirect details; Gson maps the "mobile" and "pc" keys onto these
 * properties.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class RedirectInfo(
    @SerializedName("mobile")
    val mobileInformation: MobileInformation?,
    @SerializedName("pc")
    val pcInformation: PcInformation?
)
