/*
 * Gson maps level data here. exp is parsed as a Double, while level, levelExp and levelExpToNext
 * are parsed as Long. Each is null when absent.
 */
package com.privovio.backend2.profile.service.api.queryprofile

import com.google.gson.annotations.SerializedName

data class RawLevelInfo(
    @SerializedName("exp")
    val exp: Double?,
    @SerializedName("level")
    val level: Long?,
    @SerializedName("levelExp")
    val levelExp: Long?,
    @SerializedName("levelExpToNext")
    val levelExpToNext: Long?
)
