/*
 * Gson model holding the Android package name from the "packageName" key.
 */
package com.privovio.backend2.onelink.service.api.shared

import com.google.gson.annotations.SerializedName

data class AndroidInformation(
    @SerializedName("packageName")
    val packageName: String?
)
