/*
 * Gson body pairing a nullable roleId with a nullable canRead flag.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class RolesAuth(
    @SerializedName("canRead")
    val canRead: Boolean?,
    @SerializedName("roleId")
    val roleId: Int?
)
