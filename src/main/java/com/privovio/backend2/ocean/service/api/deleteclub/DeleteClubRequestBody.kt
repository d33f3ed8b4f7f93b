/*
 * Gson-mapped request body for deleting a club channel, with a non-null app id, Guid and club
 * channel id.
 */
package com.privovio.backend2.ocean.service.api.deleteclub

import com.google.gson.annotations.SerializedName

data class DeleteClubRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("Guid")
    val guid: String,
    @SerializedName("ClubChannelId")
    val clubChannelId: Long
)
