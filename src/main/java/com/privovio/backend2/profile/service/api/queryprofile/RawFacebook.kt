/*
 * Gson maps the JSON key fbId to id, along with email and name. A missing key leaves null.
 */
package com.privovio.backend2.profile.service.api.queryprofile

import com.google.gson.annotations.SerializedName

data class RawFacebook(
    @SerializedName("fbId")
    val id: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?
)
