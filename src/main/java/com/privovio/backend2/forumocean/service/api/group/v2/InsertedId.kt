/*
 * Gson body carrying a single nullable id, read from the JSON field id.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class InsertedId(
    @SerializedName("id")
    val id: Int?
)
