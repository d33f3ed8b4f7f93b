/*
 * Carries one calendar date as three Gson-serialized integers, year, month and day, for a lunar
 * data request.
 */
package com.privovio.godofwealth.repository.god.remote.api.getlunardata

import com.google.gson.annotations.SerializedName

data class GetLunarDataRequestBody(
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("day")
    val day: Int
)
