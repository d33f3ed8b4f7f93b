package com.privovio.godofwealth.repository.god.remote.api.wishforfriend

import ti.b

/**
 * Every top-level field is nullable and needs a null check; User's fields are not.
 */
data class WishForFriendResponseBody(
    @b("content")
    val content: String?,
    @b("createdAt")
    val createdAt: String?,
    @b("id")
    val id: Int?,
    @b("is_published")
    val is_published: Boolean?,
    @b("updatedAt")
    val updatedAt: String?,
    @b("user")
    val user: User?
) {
    data class User(
        val first_name: String,
        val id: Int
    )
}
