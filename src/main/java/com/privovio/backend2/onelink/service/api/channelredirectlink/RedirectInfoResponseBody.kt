/*
 * Gson body that pairs an app id with its redirect info; either field is null when its JSON key is
 * missing.
 */
package com.privovio.backend2.onelink.service.api.channelredirectlink

import com.privovio.backend2.onelink.service.api.shared.RedirectInfo

import com.google.gson.annotations.SerializedName

data class RedirectInfoResponseBody(
    @SerializedName("appId")
    val appId: Int?,
    @SerializedName("redirectInfo")
    val redirectInfo: RedirectInfo?,
)
