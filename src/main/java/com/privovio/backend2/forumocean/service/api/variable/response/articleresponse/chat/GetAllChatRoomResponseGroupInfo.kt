/*
 * Gson reads a group's JSON "id" into groupId, along with its name and imageUrl.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class GetAllChatRoomResponseGroupInfo(
    @SerializedName("id")
    val groupId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
