/*
 * Gson maps the profile reply's JSON keys onto these fields. Every field is nullable, so any
 * missing key reads as null.
 */
package com.privovio.backend2.common.service.api.getmemberprofile

import com.google.gson.annotations.SerializedName

/**
 * The signed-in member's profile (common/member/profile).
 */
data class GetMemberProfileResponseBody(
    @SerializedName("channelId")
    val channelId: Long?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("loginEmail")
    val email: String?,
    @SerializedName("headImagePath")
    val imagePath: String?,
    @SerializedName("hasBindFb")
    val hasBindedFb: Boolean?,
    @SerializedName("isUseFbImage")
    val isUseFbImage: Boolean?,
    @SerializedName("fbImagePath")
    val fbImage: String?,
    @SerializedName("channelImagePath")
    val channelImage: String?
) {
    /**
     * Plain getter for fbImage, the value read from fbImagePath.
     */
    fun getFBImage(): String? = fbImage
}
