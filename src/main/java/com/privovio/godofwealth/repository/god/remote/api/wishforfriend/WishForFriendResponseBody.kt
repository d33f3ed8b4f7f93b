/*
 * Gson-mapped reply holding content, a publish flag, an id, createdAt and updatedAt as raw
 * strings, and a nested user.
 */
package com.privovio.godofwealth.repository.god.remote.api.wishforfriend

import com.google.gson.annotations.SerializedName

data class WishForFriendResponseBody(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_published")
    val is_published: Boolean?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("user")
    val user: User?
) {
    /**
     * These fields have no SerializedName, so Gson matches the JSON keys first_name and id
     * directly by property name.
     */
    data class User(
        val first_name: String,
        val id: Int
    )
}
