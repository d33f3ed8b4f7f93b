/*
 * Maps a fortune poem response in which every field is nullable, so Gson leaves any key missing
 * from the JSON as null and callers must check each value before use.
 */
package com.privovio.godofwealth.repository.god.remote.api.fortunepoem

import com.google.gson.annotations.SerializedName

data class GetFortunePoemResponseBody(
    @SerializedName("hexagram") val hexagram: List<Boolean>?,
    @SerializedName("number") val number: Int?,
    @SerializedName("number_cht") val numberCht: String?,
    @SerializedName("gan_zhi") val ganZhi: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("poem") val poem: String?,
    @SerializedName("thing") val thing: String?,
    @SerializedName("success") val success: String?,
    @SerializedName("wealth") val wealth: String?,
    @SerializedName("relationship") val relationship: String?
)
