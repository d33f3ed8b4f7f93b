/*
 * Gson request body carrying a name, an address, a city, an area, a birthday string and a birth
 * hour and minute; every field is required and non-null.
 */
package com.privovio.godofwealth.repository.god.remote.api.updatelamp

import com.google.gson.annotations.SerializedName

data class UpdateCalneNorRequestBody(
    @SerializedName("city")
    val city: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("birthday")
    val birthday: String,
)
