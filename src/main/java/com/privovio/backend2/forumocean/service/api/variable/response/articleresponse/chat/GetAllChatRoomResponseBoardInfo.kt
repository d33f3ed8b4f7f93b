/*
 * Gson maps a board's JSON "id" key to boardId and its "name" key to name.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.google.gson.annotations.SerializedName

data class GetAllChatRoomResponseBoardInfo(
    @SerializedName("id")
    val boardId: Long?,
    @SerializedName("name")
    val name: String?
)
