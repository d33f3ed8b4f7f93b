package com.privovio.backend2.authorization.service.api.hasauth

import com.google.gson.annotations.SerializedName

/**
 * Whether the member holds the authorization asked about.
 */
data class Auth(
    @SerializedName(value = "hasAuthorization", alternate = ["HasAuthorization", "hasAuth"])
    val hasAuthorization: Boolean?
)
