/*
 * Holds the Gson-mapped shape of a login response, in which the whole payload sits under one
 * nullable "data" object. Each property's SerializedName matches a JSON key, and nearly every
 * field is nullable, so absent keys become null. The paid-member entry is a nested object rather
 * than a flag.
 */
package com.privovio.godofwealth.repository.god.remote.api.login

import com.google.gson.annotations.SerializedName

/**
 * Callers must check data for null before reading any field, since Gson leaves it null when the
 * "data" key is missing or null.
 */
data class LoginResponseBody(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * guid is the only property declared non-null. All counts, times and amounts are read as Int.
     */
    data class Data(
        @SerializedName("available_casting_moon_blocks_time")
        val available_casting_moon_blocks_time: Int?,
        @SerializedName("available_get_fortune_poem_time")
        val available_get_fortune_poem_time: Int?,
        @SerializedName("channelId")
        val channelId: Int?,
        @SerializedName("channelImage")
        val channelImage: String?,
        @SerializedName("donated_amount")
        val donated_amount: Int?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("email2")
        val email2: String?,
        @SerializedName("fbImage")
        val fbImage: String?,
        @SerializedName("guid")
        val guid: String,
        @SerializedName("hasBindedFb")
        val hasBindedFb: Boolean?,
        @SerializedName("has_membership")
        val has_membership: Boolean?,
        @SerializedName("imagePath")
        val imagePath: String?,
        @SerializedName("isLightedUp")
        val isLightedUp: Boolean?,
        @SerializedName("isUseFbImage")
        val isUseFbImage: Boolean?,
        @SerializedName("is_paid_member")
        val is_paid_member: Auth?,
        @SerializedName("memberPk")
        val memberPk: String?,
        @SerializedName("nickName")
        val nickName: String?,
        @SerializedName("registerTime")
        val registerTime: Int?,
        @SerializedName("today_position")
        val today_position: Int?
    ) {
        /**
         * is_paid_member is parsed into this message and status pair instead of a Boolean, so
         * membership has to be judged from status.
         */
        data class Auth(
            @SerializedName("msg") val msg: String?,
            @SerializedName("status") val status: Int?,
        )
    }
}
