package com.privovio.backend2.mobileocean.service.api.followchannel

import ti.b

/**
 * isSuccess is nullable, so callers must handle null separately from false.
 */
data class FollowChannelResponse(
    @b("IsSuccess") val isSuccess: Boolean?
)
