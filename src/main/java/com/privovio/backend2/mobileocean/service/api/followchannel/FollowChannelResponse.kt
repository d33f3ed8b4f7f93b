/*
 * Holds the decoded IsSuccess flag of a follow-channel reply, nullable when absent.
 */
package com.privovio.backend2.mobileocean.service.api.followchannel

import com.google.gson.annotations.SerializedName

data class FollowChannelResponse(
    @SerializedName("IsSuccess") val isSuccess: Boolean?
)
