/*
 * Gson model of mobile redirect data, nesting Android and iOS details beside a client id, a deep
 * link and a not-installed link.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class MobileInformation(
    @SerializedName("android")
    val androidInformation: AndroidInformation?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("ios")
    val iosInformation: IosInformation?,
    @SerializedName("notInstalledLink")
    val notInstalledLink: String?
)
