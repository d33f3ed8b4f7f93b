package com.privovio.godofwealth.repository.god.remote.api.login

import ti.b

/**
 * data is nullable, so callers must check it before reading any login field.
 */
data class LoginResponseBody(
    @b("data")
    val data: Data?
) {
    /**
     * Only guid is declared non-null; every other field is nullable, so each must be checked
     * before use.
     */
    data class Data(
        @b("available_casting_moon_blocks_time")
        val available_casting_moon_blocks_time: Int?,
        @b("available_get_fortune_poem_time")
        val available_get_fortune_poem_time: Int?,
        @b("channelId")
        val channelId: Int?,
        @b("channelImage")
        val channelImage: String?,
        @b("donated_amount")
        val donated_amount: Int?,
        @b("email")
        val email: String?,
        @b("email2")
        val email2: String?,
        @b("fbImage")
        val fbImage: String?,
        @b("guid")
        val guid: String,
        @b("hasBindedFb")
        val hasBindedFb: Boolean?,
        @b("has_membership")
        val has_membership: Boolean?,
        @b("imagePath")
        val imagePath: String?,
        @b("isLightedUp")
        val isLightedUp: Boolean?,
        @b("isUseFbImage")
        val isUseFbImage: Boolean?,
        @b("is_paid_member")
        val is_paid_member: Auth?,
        @b("memberPk")
        val memberPk: String?,
        @b("nickName")
        val nickName: String?,
        @b("registerTime")
        val registerTime: Int?,
        @b("today_position")
        val today_position: Int?
    ) {
        /**
         * Holds is_paid_member, which is an object with a message and a status code rather than a
         * plain boolean.
         */
        data class Auth(
            @b("msg") val msg: String?,
            @b("status") val status: Int?,
        )
    }
}
