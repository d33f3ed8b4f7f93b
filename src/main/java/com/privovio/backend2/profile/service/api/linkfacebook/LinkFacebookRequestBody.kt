/*
 * Body carrying the Facebook token, which Gson writes under the "Token" key.
 */
package com.privovio.backend2.profile.service.api.linkfacebook

import com.google.gson.annotations.SerializedName

internal data class LinkFacebookRequestBody(
    @SerializedName("Token")
    val token: String
)
