/*
 * Holds one day's lunar calendar entry as Gson fills it from JSON; every field is nullable, so any
 * key missing from the response reads as null.
 */
package com.privovio.godofwealth.repository.god.remote.api.getlunardata

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the SerializedName keys, not the property names, which differ for
 * lucky_for_events (appropriateOfEvents), unlucky_for_events (avoidOfEvents), peng_zu
 * (hundredCanNotDo) and position (godOfPosition).
 */
data class GetLunarDataResponseBody(

    @SerializedName("bad_for_zodiac")
    val badForZodiac: String?,
    @SerializedName("bad_for_zodiac_with_age")
    val badForZodiacWithAge: String?,
    @SerializedName("gan_zhi")
    val ganZhi: String?,
    @SerializedName("god_of_embryo")
    val godOfEmbryo: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lucky_for_events")
    val appropriateOfEvents: String?,
    @SerializedName("lucky_god")
    val luckyGod: String?,
    @SerializedName("lucky_hour")
    val luckyHour: String?,
    @SerializedName("lunar_date")
    val lunarDate: String?,
    @SerializedName("lunar_date_in_cht")
    val lunarDateInChinese: String?,
    @SerializedName("peng_zu")
    val hundredCanNotDo: String?,
    @SerializedName("position")
    val godOfPosition: String?,
    @SerializedName("solar_date")
    val solarDate: String?,
    @SerializedName("twelve_stars")
    val twelveStars: String?,
    @SerializedName("twenty_eight_mansions")
    val twentyEightMansions: String?,
    @SerializedName("unlucky_for_events")
    val avoidOfEvents: String?,
    @SerializedName("unlucky_god")
    val unluckyGod: String?
)
