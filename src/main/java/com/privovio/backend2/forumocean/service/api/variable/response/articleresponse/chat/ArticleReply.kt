/*
 * Gson fills this reply record from a chat message's JSON, mapping keys such as messageId to id
 * and isUnsend to isUnsent.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleContentV2
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class ArticleReply(
    @SerializedName(value = "messageId")
    val id: String?,
    @SerializedName(value = "creatorId")
    val creatorId: Long?,
    @SerializedName(value = "messageWeight")
    val weight: Long?,
    @SerializedName(value = "content")
    val content: ArticleContentV2?,
    @SerializedName(value = "isDelete")
    val isDelete: Boolean?,
    @SerializedName(value = "isUnsend")
    val isUnsent: Boolean?
)
