/*
 * Gson body holding a nullable list of integer roles under the key roles.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class MemberRoles(
    @SerializedName("roles")
    val roles: List<Int>?
)
