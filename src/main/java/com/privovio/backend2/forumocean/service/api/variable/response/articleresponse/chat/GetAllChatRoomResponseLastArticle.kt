/*
 * Gson reads a last article's "text" and "createTime" keys; both fields are nullable, so either
 * may be absent.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.google.gson.annotations.SerializedName

data class GetAllChatRoomResponseLastArticle(
    @SerializedName("text")
    val text: String?,
    @SerializedName("createTime")
    val createTime: Long?
)
