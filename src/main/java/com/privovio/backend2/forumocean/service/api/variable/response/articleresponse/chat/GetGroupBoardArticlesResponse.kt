/*
 * Uses the same JSON keys as GetChatGroupArticlesResponseBody, but Gson reads "articles" into
 * GroupArticlesResponseBody items.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.google.gson.annotations.SerializedName

/**
 * hasNext is nullable, so an absent key gives null rather than false.
 */
data class GetGroupBoardArticlesResponse(
    @SerializedName("articles")
    val articles: List<GroupArticlesResponseBody>?,
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    @SerializedName("nextStartWeight")
    val nextStartWeight: Long?
)
