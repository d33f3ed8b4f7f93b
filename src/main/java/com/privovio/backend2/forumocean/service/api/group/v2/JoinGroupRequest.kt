/*
 * Gson body with one nullable reason string, serialized under the key reason.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class JoinGroupRequest(
    @SerializedName("reason")
    val reason: String?
)
