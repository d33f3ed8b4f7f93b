package com.privovio.godofwealth.repository.god.remote.api.wishforfriend

import ti.b

/**
 * Both fields are nullable, so callers may leave either unset.
 */
data class WishForFriendRequestBody(
    @b("content")
    val content: String?,
    @b("is_published")
    val isPublished: Boolean?
)
