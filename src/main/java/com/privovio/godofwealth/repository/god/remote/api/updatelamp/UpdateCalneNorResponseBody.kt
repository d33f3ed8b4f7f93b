/*
 * Gson model of the update reply, with the same name, birthday, time and location fields as the
 * request plus lunar year, hour, birthday and zodiac strings.
 */
package com.privovio.godofwealth.repository.god.remote.api.updatelamp

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so keys absent from the JSON stay null.
 */
data class UpdateCalneNorResponseBody(
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("hour")
    val hour: Int?,
    @SerializedName("minute")
    val minute: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("lunarYear")
    val lunarYear: String?,
    @SerializedName("lunarHour")
    val lunarHour: String?,
    @SerializedName("lunarBirthday")
    val lunarBirthday: String?,
    @SerializedName("zodiac")
    val zodiac: String?,
)
